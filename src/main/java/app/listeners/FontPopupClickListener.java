/*
 * Opens the font chooser dialog on the edit screen, giving it a TypefaceChangeListener bound to
 * the same activity, and tags the fragment font_popup.
 */
package app.listeners;

import android.view.View;

import com.belnotix.quotewriter.QuoteEditActivity;

import app.popup.AlertDialogFragment;

public final class FontPopupClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public FontPopupClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        QuoteEditActivity quoteEditActivity = this.activity;
        new AlertDialogFragment(new TypefaceChangeListener(quoteEditActivity)).show(quoteEditActivity.getSupportFragmentManager(), "font_popup");
    }
}
