/*
 * Reads the current text of the editor's quoteTextTv through the activity's view cache. It puts
 * that text on the system clipboard as a plain-text clip labelled "quote", then shows a short
 * "Copied" toast.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

/**
 * Copies the quote text to the clipboard and says so in a toast.
 */
public final class CopyLineSizeClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public CopyLineSizeClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = ((TextView) activity.findViewCached(R.id.quoteTextTv)).getText();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces whatever the clipboard held before; the label only describes the
        // clip, and the text is its one item.
        clipboard.setPrimaryClip(ClipData.newPlainText("quote", text));
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }
}
