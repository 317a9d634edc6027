/*
 * Opens QuoteEditActivity's text size dialog, titled "Text Size", with the flag true on each
 * click.
 */
package app.listeners;

import android.view.View;

import com.belnotix.quotewriter.QuoteEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public TextSizeClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        // A null activity throws NullPointerException before the dialog is requested.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showTextSizeDialog("Text Size", true);
    }
}
