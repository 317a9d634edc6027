/*
 * Handles two clicks, chosen by index. Index 0 on the landing screen sends the user to the app's
 * store listing. Any other index opens an opacity dialog on the edit screen. That dialog inflates
 * the text size sheet layout, shows it as an alert at the bottom of the screen, sets the seek bar
 * from the current alpha of the alpha view's background, and hands changes to an
 * AlphaSeekBarListener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import androidx.appcompat.app.AppCompatActivity;

public final class RateOrOpacityClickListener implements View.OnClickListener {
    public final int index;
    public final AppCompatActivity target;

    public RateOrOpacityClickListener(AppCompatActivity host, int index) {
        this.index = index;
        this.target = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AppCompatActivity obj = this.target;
        switch (i) {
            case 0:
                // opens the store page, falling back to the web page
                LandingActivity landingActivity = (LandingActivity) obj;
                try {
                    // Only an installed store app handles the market: scheme. When none resolves,
                    // startActivity throws ActivityNotFoundException and the web listing is opened
                    // instead, both keyed by this app's package name.
                    landingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + landingActivity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    landingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + landingActivity.getPackageName())));
                    return;
                }
            default:
                QuoteEditActivity quoteEditActivity = (QuoteEditActivity) obj;
                View inflate = LayoutInflater.from(quoteEditActivity).inflate(R.layout.bottom_sheet_textsize, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(quoteEditActivity);
                builder.setView(inflate);
                builder.setTitle("Opacity");
                Dialog dialog = builder.show();
                Window window = dialog.getWindow();
                // getWindow() can return null. Gravity.BOTTOM pins the dialog
                // to the screen's bottom edge.
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                }
                ((Button) inflate.findViewById(R.id.okBtnId)).setOnClickListener(new BestCategoryClickListener(dialog, 1));
                // The OK button above closes the dialog through BestCategoryClickListener's branch
                // for index 1.
                View alphaViewId = quoteEditActivity.findViewCached(R.id.alphaViewId);
                // Drawable alpha runs 0 to 255 and is divided by 2.55 for the seek bar: 255 gives
                // 100, and 128 gives 50.19, truncated to 50.
                Drawable background = alphaViewId.getBackground();
                ((SeekBar) inflate.findViewById(R.id.seekbarId)).setProgress((int) (background.getAlpha() / 2.55d));
                ((SeekBar) inflate.findViewById(R.id.seekbarId)).setOnSeekBarChangeListener(new AlphaSeekBarListener(quoteEditActivity));
                return;
        }
    }
}
