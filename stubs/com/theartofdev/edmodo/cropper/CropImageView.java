package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the edmodo image cropper's CropImageView, which is not served here: only its
 * guideline modes.
 */
public final class CropImageView {
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
