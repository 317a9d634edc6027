package app.ui;

import android.graphics.Typeface;
import android.view.View;

import b8.l_2;

import t7.h_2;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final Typeface typeface;

    public FontClickListener(FontAdapter self,Typeface typeface) {
        adapter = self;
        this.typeface = typeface;
    }

    /**
     * onFontSelected is read at click time, so a callback set after binding still fires. Clicks do
     * nothing while it is null.
     */
    @Override
    public final void onClick(View view) {
        FontAdapter adapter = this.adapter;

        l_2<? super Typeface, h_2> callback1 =adapter.onFontSelected;
        if (callback1 != null) {
            callback1.g(typeface);
        }
    }
}
