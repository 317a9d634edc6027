/*
 * A Kotlin one-argument function object that applies a given Typeface to QuoteEditActivity's quote
 * text view and returns Unit. It can be passed wherever a Typeface-to-Unit callback is expected.
 */
package app.listeners;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceChangeListener extends Lambda implements Function1 {
    public final QuoteEditActivity activity;

    public TypefaceChangeListener(QuoteEditActivity quoteEditActivity) {
        // Passing 1 records the function's arity of one.
        super(1);
        this.activity = quoteEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Typeface argument throws ClassCastException, and null throws NullPointerException,
        // before the view is touched.
        Typeface typeface = (Typeface) obj;
        Intrinsics.checkNotNullParameter(typeface, "it");
        ((TextView) activity.findViewCached(R.id.quoteTextTv)).setTypeface(typeface);
        return Unit.INSTANCE;
    }
}
