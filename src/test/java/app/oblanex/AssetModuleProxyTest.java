/*
 * Checks the order in which AssetModuleProxy writes its parcels. RecordingStub overrides dispatch
 * to read back each transaction's code, name string, Bundles and callback binder into a list. The
 * proxy is built over the stub, and the assertions show each proxy call reaching that dispatch.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetModuleProxyTest {

    /**
     * A local Binder, so the binder read back out of the parcel is this same object and compares
     * equal to the callback in the expected list.
     */
    static class Callback extends Binder implements AssetModuleCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    static class RecordingStub extends AssetModuleStub {
        final List<Object> received = new ArrayList<>();

        @Override
        public boolean dispatch(int code, Parcel parcel) {
            received.add(code);
            received.add(parcel.readString());
            // startDownload, sent as code 11, carries two Bundles, and removePack, code 5, carries
            // one. So the loop reads 2 or 1; removePack reads only "c".
            for (int i = code == 11 ? 2 : 1; i > 0; i--) {
                // Each Bundle sits behind a presence flag that readNullableParcelable consumes
                // before reading the Bundle, as ParcelUtilsTest shows.
                received.add(((Bundle) ParcelUtils.readNullableParcelable(parcel)).getString("key"));
            }
            received.add(parcel.readStrongBinder());
            return true;
        }

        /**
         * Empty bodies only satisfy AssetModuleService; all recording happens in dispatch.
         */
        public void startDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {}
        public void cancelDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {}
        public void getDownloadStatus(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {}
        public void getSessionStates(String str, List<Bundle> list, Bundle bundle, AssetModuleCallback assetModuleCallback) {}
        public void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {}
        public void getServiceInfo(String str, Bundle bundle, AssetModuleCallback assetModuleCallback) {}
        public void removePack(String str, Bundle bundle, AssetModuleCallback assetModuleCallback) {}
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void sendsCodeAndArgumentsInOrder() {
        RecordingStub stub = new RecordingStub();
        AssetModuleProxy proxy = new AssetModuleProxy(stub);
        Callback callback = new Callback();

        proxy.startDownload("pack", bundle("a"), bundle("b"), callback);
        // The expected order is code, name, the first Bundle's value, the second Bundle's value,
        // then the callback.
        assertEquals(Arrays.asList(11, "pack", "a", "b", callback), stub.received);

        // Cleared so the second call is checked on its own.
        stub.received.clear();
        proxy.removePack("other", bundle("c"), callback);
        assertEquals(Arrays.asList(5, "other", "c", callback), stub.received);
    }
}
