package app.ads;

import android.content.Context;
import android.os.AsyncTask;

import app.mobileads.MobileAdsHelper;
import app.mobileads.TestDeviceConfig;

/**
 * Stand-in for the ads SDK's background initialization (Google Mobile Ads is not served here): it
 * marks the stand-in set up off the main thread and reports to its callback. The configuration in
 * force is the one MobileAdsHelper already holds.
 */
public final class AdsTask extends AsyncTask<Void, Void, Void> {
    public final AdsCallback callback;

    public AdsTask(Context context, TestDeviceConfig options, AdsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        MobileAdsHelper.initialized = true;
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.onInitializationComplete();
    }
}
