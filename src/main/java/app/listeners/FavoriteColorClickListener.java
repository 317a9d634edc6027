/*
 * Handles two clicks, chosen by index. Index 0 switches the landing screen to the favorites view:
 * it sets the title, closes the drawer and asks the activity to show favorites, without assigning
 * a new quote list as the category listeners do. Any other index opens a color picker on the edit
 * screen, seeded with the quote text's current color.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import androidx.appcompat.app.AppCompatActivity;

public final class FavoriteColorClickListener implements View.OnClickListener {

    public final AppCompatActivity host;
    public final int index;

    public FavoriteColorClickListener(AppCompatActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                LandingActivity a = (LandingActivity) host;
                ((TextView) a.findCachedView(R.id.catagoryTitleTv)).setText("Favorite");
                a.getDrawer().closeMenu();
                a.showFavorites();
                return;
            }
            default: {
                // opens a color picker for the quote text color
                QuoteEditActivity a = (QuoteEditActivity) host;

                TextView target = (TextView) a.findViewCached(R.id.quoteTextTv);

                int[] colorArray = ColorPickerDialog.MATERIAL_COLORS;

                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(ColorPickerDialog.TYPE_PRESETS);
                builder.setAllowPresets(false);
                // The picker reports its choice together with this id, letting the receiver tell
                // this dialog apart from others.
                builder.setDialogId(0);
                builder.setColor(target.getCurrentTextColor());
                builder.setShowAlphaSlider(true);

                // The tag names the dialog fragment in the activity's fragment manager.
                builder.create().show(a.getSupportFragmentManager(), "color-picker-dialog");
                return;
            }
        }
    }
}
