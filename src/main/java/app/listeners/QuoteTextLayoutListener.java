/*
 * After each layout pass of the edit screen, gives the quote text a new touch listener built from
 * the container's current width and height.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import app.touch.QuoteTouchListener;

public final class QuoteTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuoteEditActivity activity;

    public QuoteTextLayoutListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // Sizes are read inside the layout callback because a view reports 0 width and height
        // until it has been laid out.
        QuoteEditActivity quoteEditActivity = this.activity;
        ((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).setOnTouchListener(new QuoteTouchListener(((RelativeLayout) quoteEditActivity.findViewCached(R.id.quoteRelativeLayoutId)).getWidth(), ((RelativeLayout) quoteEditActivity.findViewCached(R.id.quoteRelativeLayoutId)).getHeight()));
    }
}
