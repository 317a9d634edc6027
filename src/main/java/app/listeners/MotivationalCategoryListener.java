/*
 * Switches LandingActivity to the Motivational category on click. It sets the title, swaps in an
 * empty movies list, closes the drawer, reads a raw JSON resource whole as UTF-8 text and passes
 * it to loadQuotesFromJson, all within the click call.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class MotivationalCategoryListener implements View.OnClickListener {
    public final LandingActivity activity;

    public MotivationalCategoryListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LandingActivity landingActivity = activity;
        ((TextView) landingActivity.findCachedView(R.id.catagoryTitleTv)).setText("Motivational");
        // A new list replaces the old one rather than clearing it, so other holders of the old
        // list keep its items.
        activity.movies = new ArrayList<>();
        activity.getDrawer().closeMenu();
        InputStream openRawResource = activity.getResources().openRawResource(R.raw.motivational);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(R.raw.motivational)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
        // An InputStreamReader is never a BufferedReader, so this is always false and the reader
        // is always wrapped with an 8192-character buffer.
        boolean isBuffered = (Object) inputStreamReader instanceof BufferedReader;
        Closeable closeable = inputStreamReader;
        if (!isBuffered) {
            closeable = new BufferedReader(inputStreamReader, 8192);
        }
        BufferedReader bufferedReader = (BufferedReader) closeable;
        String text;
        // On failure the reader is closed, any close error is added as suppressed, and the first
        // throwable is rethrown. On success it is closed with a null cause.
        try {
            text = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        CloseableKt.closeFinally(bufferedReader, null);
        // The full resource is held as one string before parsing, so memory use follows the file
        // size.
        activity.loadQuotesFromJson(text);
    }
}
