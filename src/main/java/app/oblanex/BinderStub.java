/*
 * Server-side base that registers itself under a descriptor and routes incoming transactions to
 * dispatch after checking the interface token.
 */
package app.oblanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface{


    @Override
    public final IBinder asBinder() {
        return this;
    }

    public BinderStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, descriptor);
    }
    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions. Binder's default handles the
        // ones it knows, and the rest fall through to dispatch.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, in, out, flags)) {
                return true;
            }
        } else {

            // Throws SecurityException when the caller's token differs from this descriptor.
            in.enforceInterface(getInterfaceDescriptor());
        }

        // dispatch gets the parcel positioned after the token and no reply parcel.
        return dispatch(code, in);
    }
    public boolean dispatch(int i, Parcel parcel) {
        throw null;
    }
}
