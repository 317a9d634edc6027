/*
 * Dialog click listener that calls resetAfterBack on its QuoteEditActivity whichever button is
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belnotix.quotewriter.QuoteEditActivity;

    public final class DialogDismissListener
    implements DialogInterface.OnClickListener {
    	public DialogDismissListener(QuoteEditActivity activity) {
    		this.activity = activity;
    	}
    
    	@Override
    	public final void onClick(DialogInterface dialog, int which) {
    		activity.resetAfterBack();
    	}
    
    	public final QuoteEditActivity activity;
    }
