package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError, which is not served here: why an ad did not load.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
