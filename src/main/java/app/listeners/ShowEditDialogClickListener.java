/*
 * Click handler that opens an EditQuoteDialog, giving it the activity's quoteTextUpdater and the
 * current text of the quoteTextTv view.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.popup.EditQuoteDialog;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import kotlin.jvm.internal.Intrinsics;

 public final class ShowEditDialogClickListener
    implements View.OnClickListener {
    	public ShowEditDialogClickListener(QuoteEditActivity activity) {
    		this.activity = activity;
    	}
    
    	@Override
    	public final void onClick(View it) {
    		QuoteEditActivity quoteEditActivity = this.activity;
    		Intrinsics.checkNotNullParameter(quoteEditActivity, "this$0");
    		EditQuoteDialog dialog = new EditQuoteDialog(activity.quoteTextUpdater, ((TextView) activity.findViewCached(R.id.quoteTextTv)).getText().toString());

    		// The dialog is shown through the support fragment manager under the tag "edit_popup".
    		dialog.show(activity.getSupportFragmentManager(), "edit_popup");
    	}
    
    	public final QuoteEditActivity activity;
    }
