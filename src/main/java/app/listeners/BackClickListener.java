/*
 * Routes a click on its view to the edit screen's back handling, so an on-screen button behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.belnotix.quotewriter.QuoteEditActivity;

public final class BackClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public BackClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuoteEditActivity quoteEditActivity = this.activity;
        // Delegating here leaves the back behaviour to whatever the activity's onBackPressed does.
        quoteEditActivity.onBackPressed();
    }
}
