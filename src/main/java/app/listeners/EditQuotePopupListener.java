/*
 * Opens an EditQuoteDialog seeded with the quote text now shown in QuoteEditActivity. The
 * activity's quoteTextUpdater is passed along to receive the edit.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;
import app.popup.EditQuoteDialog;
import kotlin.jvm.internal.Intrinsics;

public final class EditQuotePopupListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public EditQuotePopupListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is copied with toString at click time, so the dialog starts from a snapshot
        // that later view changes do not reach.
        new EditQuoteDialog(activity.quoteTextUpdater, ((TextView) activity.findViewCached(R.id.quoteTextTv)).getText().toString()).show(activity.getSupportFragmentManager(), "edit_popup");
    }
}
