/*
 * Launches the image cropper screen for a result, building its intent by hand. The options turn
 * crop guidelines on and allow any aspect ratio. They travel in a bundle under the cropper's extra
 * keys, with a null image source.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropImageClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    @Override
    public final void onClick(View view) {
        QuoteEditActivity quoteEditActivity = this.activity;
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.fixAspectRatio = false;
        options.validate();
        options.validate();
        Intent intent = new Intent();
        intent.setClass(quoteEditActivity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The cropper's result returns to the edit activity's onActivityResult under request code
        // 203.
        quoteEditActivity.startActivityForResult(intent, 203);
    }

    public CropImageClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }
}
