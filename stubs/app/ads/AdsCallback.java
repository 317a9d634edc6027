package app.ads;

/**
 * Stand-in for the ads SDK's initialization listener (Google Mobile Ads is not served here): marks
 * its helper ready once the set-up has finished.
 */
public final class AdsCallback {
    public final AdsHelper helper;

    public AdsCallback(AdsHelper helper) {
        this.helper = helper;
    }

    public void onInitializationComplete() {
        helper.ready = true;
    }
}
