/*
 * Handles two clicks, chosen by index. Index 0 opens the landing screen's drawer, and any other
 * index asks the edit screen to show its text size dialog titled for line size.
 */
package app.listeners;

import android.view.View;

import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.QuoteEditActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ModeClickListener implements View.OnClickListener {

    public final AppCompatActivity host;
    /**
     * Picks the branch: the host must be a LandingActivity for 0 and a QuoteEditActivity
     * otherwise, or the cast throws.
     */
    public final int index;

    public ModeClickListener(AppCompatActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // opens the navigation drawer
                LandingActivity a = (LandingActivity) host;
                a.getDrawer().openMenu(true);
                return;
            }
            default: {
                QuoteEditActivity a = (QuoteEditActivity) host;
                a.showTextSizeDialog("Text Line Size", false);
                return;
            }
        }
    }
}
