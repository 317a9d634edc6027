/*
 * Makes the quote text view visible, then asks QuoteEditActivity for storage permission with
 * request code 2.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteTextToolListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public QuoteTextToolListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is written back unchanged.
        CharSequence text = ((TextView) activity.findViewCached(R.id.quoteTextTv)).getText();
        ((TextView) activity.findViewCached(R.id.quoteTextTv)).setText(text);
        ((TextView) activity.findViewCached(R.id.quoteTextTv)).setVisibility(View.VISIBLE);
        // Code 2 is the only step that differs from ShowQuoteTextListener, which passes 1. The
        // activity's handling of each code decides what follows once permission is settled.
        activity.requestStoragePermission(2);
    }
}
