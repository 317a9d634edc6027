/*
 * Toggles bold on the quote text. The activity's boldIndex holds the state between clicks, and the
 * button label shows the action the next click will take.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import kotlin.jvm.internal.Ref;

public final class BoldToggleClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;
    /**
     * Holds the face restored when bold is turned off. It is read at click time, so whatever the
     * holder contains then is used.
     */
    public final Ref.ObjectRef<Typeface> defaultTypeface;

    public BoldToggleClickListener(QuoteEditActivity quoteEditActivity, Ref.ObjectRef<Typeface> typefaceHolder) {
        this.activity = quoteEditActivity;
        this.defaultTypeface = typefaceHolder;
    }

    @Override
    public final void onClick(View view) {
        QuoteEditActivity quoteEditActivity = this.activity;
        // At 0, bold is applied to whichever face is currently in use.
        if (quoteEditActivity.boldIndex == 0) {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).setTypeface(((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).getTypeface(), Typeface.BOLD);
            ((TextView) quoteEditActivity.findViewCached(R.id.boldTvId)).setText("Default");
            // Moves to 1, so the next click takes the restore path below.
            quoteEditActivity.boldIndex++;
            return;
        }
        ((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).setTypeface(defaultTypeface.element, Typeface.NORMAL);
        ((TextView) quoteEditActivity.findViewCached(R.id.boldTvId)).setText("Bold");
        // Reached for any nonzero boldIndex, after the stored face is restored at normal weight.
        // Resetting to 0 makes the next click apply bold again.
        quoteEditActivity.boldIndex = 0;
    }
}
