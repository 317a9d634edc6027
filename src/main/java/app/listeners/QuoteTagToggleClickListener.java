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
        // Visibility 0 is VISIBLE. Hiding uses 4 (INVISIBLE), so the tag keeps its space and
        // nearby views stay in place. A GONE tag also becomes visible on the next click.
        if (textView.getVisibility() == 0) {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTag)).setVisibility(4);
        } else {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTag)).setVisibility(0);
        }
    }
}
