/*
 * Screen showing an image inside a frame layout, where tapping the editable text view hands the
 * activity to SaveImageClickListener. The other methods render a view into a bitmap, build
 * ContentValues keyed by MediaStore column names, and return the frame layout. Returning the frame
 * layout fails if onCreate has not yet stored it.
 */
package com.belnotix.quotewriter;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.SaveImageClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MainActivity extends AppCompatActivity {

    public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();
    public ImageView imageView;
    public FrameLayout fm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View findViewById = findViewById(R.id.setImage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.setImage)");
        this.imageView = (ImageView) findViewById;

        View findViewById2 = findViewById(R.id.imageWithoutFrame);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.imageWithoutFrame)");
        // getFrameLayout depends on this assignment and throws if it is called before onCreate.
        this.fm = (FrameLayout) findViewById2;

        // Look the text view up once and keep it in the cache.
        LinkedHashMap linkedHashMap = this.viewCache;
        // Boxed once so the same Integer key is used for both get and put.
        Integer viewId = R.id.withoutFrame_editableText;
        View cachedView = (View) linkedHashMap.get(viewId);
        if (cachedView == null) {
            cachedView = findViewById(R.id.withoutFrame_editableText);
            if (cachedView != null) {
                linkedHashMap.put(viewId, cachedView);
            } else {
                cachedView = null;
            }
        }
        ((TextView) cachedView).setOnClickListener(new SaveImageClickListener(this));
    }

    public final ContentValues createImageValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("mime_type", "image/png");
        // date_added is stored in seconds and datetaken in milliseconds. For example, a clock
        // reading of 5250 ms stores 5 and 5250.
        contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        return contentValues;
    }

    public final Bitmap captureView(View view) {
        // The size comes from the view's current layout. Before layout, width or height is 0 and
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        // The background is painted first so the view's own drawing lands on top of it.
        if (background != null) {
            background.draw(canvas);
        } else {
            // Opaque white keeps a view with no background from rendering
            // onto transparency.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return createBitmap;
    }

    public final FrameLayout getFrameLayout() {
        FrameLayout frameLayout = this.fm;
        if (frameLayout != null) {
            return frameLayout;
        }
        // Throws UninitializedPropertyAccessException naming fm, so the throw below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("fm");
        throw null;
    }
}
