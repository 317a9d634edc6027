/*
 * Switches the landing screen to the science category. It sets the title, assigns an empty quote
 * list and closes the drawer, then reads the raw science resource fully as UTF-8 text and passes
 * it to loadQuotesFromJson.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.R;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ScienceCategoryClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    public ScienceCategoryClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        LandingActivity landingActivity = this.activity;
        ((TextView) landingActivity.findCachedView(R.id.catagoryTitleTv)).setText("Science");
        landingActivity.movies = new ArrayList<>();
        landingActivity.getDrawer().closeMenu();
        Resources resources = landingActivity.getResources();
        InputStream openRawResource = resources.openRawResource(R.raw.science);
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
        // reads the whole resource, then closes the reader
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        // The check above always builds a new 8192-char BufferedReader, as an InputStreamReader is
        // never a BufferedReader.
        String text;
        try {
            text = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            // A read error closes the reader with that error as cause, adding any close failure as
            // suppressed, and is rethrown.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        // On success, close runs with no cause, so a failure in close itself surfaces.
        CloseableKt.closeFinally(bufferedReader, null);
        landingActivity.loadQuotesFromJson(text);
    }
}
