/*
 * Click handler that draws MainActivity's frame layout into a bitmap, shows it in the activity's
 * image view and saves it as a PNG to shared storage. On Android Q and later, it inserts a
 * MediaStore row under Pictures/myQuote marked pending, writes through the content resolver and
 * then clears the pending flag. On older versions, it writes a timestamped file in a myQuote
 * folder on external storage and registers that path with MediaStore. Any throwable raised in the
 * handler is rethrown unchecked.
 */
package app.listeners;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.belnotix.quotewriter.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

    public final class SaveImageClickListener
            implements View.OnClickListener {
        public SaveImageClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            try {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ImageView imageView = activity.imageView;
                // An unset imageView is reported as an uninitialized property named "im". The
                // following throw null only satisfies the compiler, because the Intrinsics call
                // always throws.
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("im");
                    throw null;
                }
                Bitmap preview = activity.captureView(activity.getFrameLayout());
                imageView.setImageBitmap(preview);
                activity.captureView(activity.getFrameLayout());
                Bitmap bitmap = activity.captureView(activity.getFrameLayout());
                // A null capture skips saving entirely.
                if (bitmap != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = activity.createImageValues();
                        values.put("relative_path", "Pictures/myQuote");
                        // is_pending keeps the row hidden from other apps until the write
                        // finishes.
                        values.put("is_pending", Boolean.valueOf(true));
                        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri != null) {
                            OutputStream stream = activity.getContentResolver().openOutputStream(uri);
                            if (stream != null) {
                                // Try-with-resources closes the stream on success and on failure.
                                // A false result from compress becomes an exception, so it follows
                                // the same cleanup path.
                                try (OutputStream out = stream) {
                                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                        throw new IOException("PNG not written");
                                    }
                                } catch (Exception e) {
                                    // A failed write removes the pending row instead of publishing it.
                                    e.printStackTrace();
                                    activity.getContentResolver().delete(uri, null, null);
                                    return;
                                }
                            }

                            // Clearing is_pending publishes the finished image.
                            values.put("is_pending", Boolean.valueOf(false));
                            activity.getContentResolver().update(uri, values, null, null);
                        }
                    } else {
                        File directory = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "myQuote");
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }

                        // The file name is the current epoch time in milliseconds plus ".png".
                        String fileName = System.currentTimeMillis() + ".png";
                        File file = new File(directory, fileName);
                        OutputStream stream = new FileOutputStream(file);

                        try (OutputStream out = stream) {
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                throw new IOException("PNG not written");
                            }
                        } catch (Exception e) {
                            // A failed write deletes the file, so the media index never lists it.
                            e.printStackTrace();
                            file.delete();
                            return;
                        }

                        if (file.getAbsolutePath() != null) {
                            ContentValues values = activity.createImageValues();
                            // On older versions MediaStore gets the file's absolute path through
                            // the _data column.
                            values.put("_data", file.getAbsolutePath());
                            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        }
                    }
                }
            } catch (Throwable thrown) {
                // Lets checked throwables from the stream and resolver calls leave onClick, which
                // cannot declare them.
                throw sneakyThrow(thrown);
            }
        }

        public final MainActivity activity;

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
            // The RuntimeException return type lets callers write "throw".
            throw (T) thrown;
        }
    }
