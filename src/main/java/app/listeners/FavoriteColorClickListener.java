package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import app.base.ScreenHost;

/**
 * index 0 needs a LandingActivity and shows favorites. Any other index needs a QuoteEditActivity
 * and opens the color picker.
 */
public final class FavoriteColorClickListener implements View.OnClickListener {

    public final ScreenHost host;
    public final int index;

    public FavoriteColorClickListener(ScreenHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // Sets the title and closes the drawer before favorites are shown.
                LandingActivity a = (LandingActivity) host;
                int i = LandingActivity.DEFAULT_INDEX;
                ((TextView) a.findCachedView(R.id.catagoryTitleTv)).setText("Favorite");
                a.getDrawer().closeMenu();
                a.showFavorites();
                return;
            }
            default: {
                // opens a color picker for the quote text color
                QuoteEditActivity a = (QuoteEditActivity) host;
                int i = QuoteEditActivity.MARKER;

                TextView target = (TextView) a.findViewCached(R.id.quoteTextTv);

                int[] colorArray = ColorPickerDialog.R0;

                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
                builder.b = 1;
                builder.g = false;
                builder.e = 0;
                // The picker starts at the quote text's current color.
                builder.d = target.getCurrentTextColor();
                builder.f = true;

                // The dialog is shown under the tag "color-picker-dialog".
                builder.a().show(a.getSupportFragmentManager(), "color-picker-dialog");
                return;
            }
        }
    }
}
