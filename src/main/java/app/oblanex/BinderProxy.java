/*
 * Base for one-way binder client calls. obtainParcel opens a parcel that already carries the
 * interface token, callers append their arguments, and transact sends the parcel and recycles it.
 * Checked exceptions from the binder surface unchecked.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;


    public final void transact(int code, Parcel parcel) {
        try {
            try {
                // FLAG_ONEWAY with a null reply parcel means the call returns without waiting for
                // the remote side.
                binder.transact(code, parcel, null ,IBinder.FLAG_ONEWAY  );
            } finally {
                // Recycling in finally returns the parcel to the pool even when sending throws.
                parcel.recycle();
            }
        } catch (Throwable caught) {
            throw rethrowUnchecked(caught);
        }
    }

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {

        Parcel obtain = Parcel.obtain();

        // The token must come first, because the stub's enforceInterface reads it before any
        // argument.
        obtain.writeInterfaceToken(this.descriptor);

        return obtain;

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
