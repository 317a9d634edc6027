/*
 * Checks, under Robolectric, that clicking the frame's editable text in MainActivity both shows a
 * rendered bitmap of the frame view and saves it through MediaStore as a PNG. The shadow content
 * resolver records the insert and update statements, and a registered output stream catches the
 * written bytes, so both image sizes can be compared with the frame view.
 */
package com.belnotix.quotewriter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void tappingTheTextShowsAndSavesTheFrameAsPng() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The shadow resolver numbers its inserts from 1.
        for (int id = 1; id < 9; id++) {
            // Every candidate URI from 1 to 8 writes into the same buffer, so the bytes are caught
            // whichever of those ids the save's insert gets.
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), png);
        }

        activity.findViewById(R.id.withoutFrame_editableText).performClick();

        View frame = activity.findViewById(R.id.imageWithoutFrame);
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(frame.getWidth(), shown.getWidth());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/myQuote", values.getAsString("relative_path"));
        assertEquals("image/png", values.getAsString("mime_type"));
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertEquals(frame.getHeight(), saved.getHeight());
        // MediaStore hides a pending item from other apps, so the first update must clear the
        // flag.
        assertEquals(false, resolver.getUpdateStatements().get(0).getContentValues().getAsBoolean("is_pending"));
    }
}
