package app.ads;

import android.content.Context;
import android.os.AsyncTask;

import app.mobileads.MobileAdsHelper;
import app.mobileads.TestDeviceConfig;

/**
 * Stand-in for the ads SDK's background initialization (Google Mobile Ads is not served here): it
 * sets the stand-in up with the given configuration off the main thread and reports to its
 * callback.
 */
public final class AdsTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final TestDeviceConfig options;
    public final AdsCallback callback;

    public AdsTask(Context context, TestDeviceConfig options, AdsCallback callback) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (options != null) {
            MobileAdsHelper.applyConfig(options);
        }
        MobileAdsHelper.initialized = true;
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.onInitializationComplete();
    }
}
