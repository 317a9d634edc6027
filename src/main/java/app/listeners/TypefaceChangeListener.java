package app.listeners;

import android.graphics.Typeface;
import android.widget.TextView;

import app.functions.Callback1;
import app.lambdas.Lambda;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;
import app.units.Unit;
import app.intrinsics.KotlinIntrinsics;

/**
 * One-argument callback that applies the given Typeface to the quote text. A null typeface throws,
 * and the result is always Unit.INSTANCE.
 */
public final class TypefaceChangeListener extends Lambda implements Callback1 {
    public final QuoteEditActivity activity;

    public TypefaceChangeListener(QuoteEditActivity quoteEditActivity) {
        super(1);
        this.activity = quoteEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Typeface typeface = (Typeface) obj;
        KotlinIntrinsics.checkNotNullParameter(typeface, "it");
        ((TextView) activity.findViewCached(R.id.quoteTextTv)).setTypeface(typeface);
        return Unit.INSTANCE;
    }
}
