/*
 * Declares seven asset module calls, each taking a name string, Bundle arguments and a callback.
 * None returns a value, so any result has to come back through the callback.
 */
package app.oblanex;

import android.os.Bundle;

import java.util.List;

/**
 * The asset module calls. AssetModuleProxy sends each one under its own transaction code.
 */
public interface AssetModuleService {
    void startDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback);

    void cancelDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback);

    void getDownloadStatus(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback);

    /**
     * Here a list of Bundles replaces the first Bundle that startDownload and the other calls
     * take.
     */
    void getSessionStates(String str, List<Bundle> list, Bundle bundle, AssetModuleCallback assetModuleCallback);

    void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback);

    void getServiceInfo(String str, Bundle bundle, AssetModuleCallback assetModuleCallback);

    /**
     * Like getServiceInfo, this call takes a single Bundle, not two.
     */
    void removePack(String str, Bundle bundle, AssetModuleCallback assetModuleCallback);
}
