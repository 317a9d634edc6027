/*
 * Makes the quote text view visible, then asks QuoteEditActivity for storage permission with
 * request code 1.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowQuoteTextListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public ShowQuoteTextListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is written back unchanged.
        CharSequence text = ((TextView) activity.findViewCached(R.id.quoteTextTv)).getText();
        ((TextView) activity.findViewCached(R.id.quoteTextTv)).setText(text);
        ((TextView) activity.findViewCached(R.id.quoteTextTv)).setVisibility(View.VISIBLE);
        // Code 1 is the only difference from QuoteTextToolListener, which passes 2. The activity's
        // handling of the code decides what happens next.
        activity.requestStoragePermission(1);
    }
}
