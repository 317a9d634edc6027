/*
 * Holds the editor activity and, on any click, starts MainActivity from it with an explicit
 * intent; the editor is not finished, so it stays beneath.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.belnotix.quotewriter.MainActivity;
import com.belnotix.quotewriter.QuoteEditActivity;

/**
 * Opens the frame screen.
 */
public final class RatioClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public RatioClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
