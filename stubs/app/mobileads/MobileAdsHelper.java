package app.mobileads;

/**
 * Stand-in for Google Mobile Ads' MobileAds entry point, which is not served here: it keeps the
 * configuration in force and whether the SDK has been set up.
 */
public final class MobileAdsHelper {
    public static TestDeviceConfig config;
    public static boolean initialized;

    public static void applyConfig(TestDeviceConfig testDeviceConfig) {
        config = testDeviceConfig;
    }
}
