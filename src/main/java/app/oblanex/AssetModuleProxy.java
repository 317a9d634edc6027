/*
 * Client side of a binder interface for asset pack operations. Each method packs its arguments
 * into a parcel and sends it one-way to the remote service. Every parcel holds, in order: the
 * interface token written by obtainParcel, the string, each Bundle preceded by an int 1 marking it
 * present, and last the callback binder. transact in BinderProxy sends the parcel with the
 * method's code and then recycles it. The order of writes and the codes here must therefore match
 * what the receiving side reads.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleProxy extends BinderProxy implements AssetModuleService {
    // Each call reads ParcelUtils.NULL_FLAG, which makes sure ParcelUtils is initialized.
    @Override
    public final void startDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int nullFlag = ParcelUtils.NULL_FLAG;
        // The 1 marks that a Bundle follows, the same marker that
        // ParcelUtils.readNullableParcelable checks against 0. A null bundle cannot be passed,
        // because writeToParcel is called on it directly.
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        // The callback must itself be an IBinder, or the cast throws ClassCastException. Because
        // the call is one-way and has no reply parcel, this binder is the only handle the remote
        // side is given.
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        // The code selects the remote operation. transact recycles the parcel, so it must not be
        // touched after this call.
        transact(11, obtainParcel);
    }

    @Override
    public final void cancelDownload(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int nullFlag = ParcelUtils.NULL_FLAG;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        transact(7, obtainParcel);
    }

    @Override
    public final void getDownloadStatus(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int nullFlag = ParcelUtils.NULL_FLAG;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        transact(6, obtainParcel);
    }

    @Override
    public final void getSessionStates(String str, List<Bundle> list, Bundle bundle, AssetModuleCallback assetModuleCallback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // writeTypedList writes the element count and then each Bundle, or -1 for a null list. The
        // reader must use the matching typed-list read before the single marked Bundle that
        // follows.
        obtainParcel.writeTypedList(list);
        int nullFlag = ParcelUtils.NULL_FLAG;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        transact(14, obtainParcel);
    }

    @Override
    public final void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int nullFlag = ParcelUtils.NULL_FLAG;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        transact(9, obtainParcel);
    }

    @Override
    public final void getServiceInfo(String str, Bundle bundle, AssetModuleCallback assetModuleCallback) {
        // Only one Bundle is written here, so the remote side reads string, marker, Bundle and
        // binder.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int nullFlag = ParcelUtils.NULL_FLAG;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        transact(10, obtainParcel);
    }

    @Override
    public final void removePack(String str, Bundle bundle, AssetModuleCallback assetModuleCallback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int nullFlag = ParcelUtils.NULL_FLAG;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetModuleCallback);
        transact(5, obtainParcel);
    }

    /**
     * This descriptor becomes the interface token of every outgoing parcel and must equal the one
     * the stub enforces.
     */
    public AssetModuleProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
    }
}
