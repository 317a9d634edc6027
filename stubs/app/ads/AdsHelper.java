package app.ads;

import android.content.Context;

import app.mobileads.MobileAdsHelper;
import app.mobileads.TestDeviceConfig;

/**
 * Stand-in for the ads SDK's set-up helper (Google Mobile Ads is not served here): the context and
 * the configuration in force when it is made, which AdsTask sets the SDK up with.
 */
public final class AdsHelper {
    public final Context context;
    public final TestDeviceConfig options;
    public boolean ready;

    public AdsHelper(Context context) {
        this.context = context;
        this.options = MobileAdsHelper.config;
    }
}
