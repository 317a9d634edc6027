/*
 * Handles two clicks, chosen by the index given to the constructor. Index 0 switches the landing
 * screen to the best quotes. It updates the title, list and drawer, then reads the raw best
 * resource fully as UTF-8 text and passes it to loadQuotesFromJson. Any other index dismisses the
 * target as an AlertDialog; the opacity dialog's OK button uses this branch.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class BestCategoryClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 needs a LandingActivity target and any other value needs an AlertDialog,
     * or the cast throws.
     */
    public final int index;
    public final Object target;

    public BestCategoryClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                LandingActivity landingActivity = (LandingActivity) obj;
                ((TextView) landingActivity.findCachedView(R.id.catagoryTitleTv)).setText("Best");
                landingActivity.movies = new ArrayList<>();
                landingActivity.getDrawer().closeMenu();
                Resources resources = landingActivity.getResources();
                InputStream openRawResource = resources.openRawResource(R.raw.best);
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                // reads the whole resource, then closes the reader
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                // An InputStreamReader is never a BufferedReader, so the check above always wraps
                // it in one with an 8192-char buffer.
                String text;
                try {
                    text = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    // A read failure closes the reader with that error as cause, so any close
                    // failure is attached as suppressed, and then the read error is rethrown. The
                    // success path below closes with no cause.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                landingActivity.loadQuotesFromJson(text);
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) obj;
                alertDialog.dismiss();
                return;
        }
    }
}
