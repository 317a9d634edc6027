/*
 * Forwards a tap on a font row to the adapter's onFontSelected callback, passing the row's
 * Typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final Typeface typeface;

    public FontClickListener(FontAdapter self,Typeface typeface) {
        adapter = self;
        this.typeface = typeface;
    }

    @Override
    public final void onClick(View view) {
        FontAdapter adapter = this.adapter;

        // The callback is read at click time rather than when the listener was made, so one
        // assigned later still applies. A null callback means the tap is ignored.
        Function1<? super Typeface, Unit> callback = adapter.onFontSelected;
        if (callback != null) {
            callback.invoke(typeface);
        }
    }
}
