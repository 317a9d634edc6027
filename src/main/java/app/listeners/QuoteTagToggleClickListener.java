package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

/**
 * Toggles the quote tag between shown and hidden.
 */
public final class QuoteTagToggleClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public QuoteTagToggleClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuoteEditActivity quoteEditActivity = this.activity;
        TextView textView = (TextView) quoteEditActivity.findViewCached(R.id.quoteTag);
        // Hiding uses INVISIBLE, so the tag keeps its space and
        // nearby views stay in place. A GONE tag also becomes visible on the next click.
        if (textView.getVisibility() == View.VISIBLE) {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTag)).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTag)).setVisibility(View.VISIBLE);
        }
    }
}
