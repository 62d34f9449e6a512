/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming calls.
 * Application codes have their interface token checked before reaching dispatchTransaction, while
 * system codes go to Binder first. Subclasses override dispatchTransaction. The default returns
 * false, which reports the code as unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object for the same descriptor, so
        // callers in the same process get it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder
        if (code <= LAST_CALL_TRANSACTION) {
            // enforceInterface throws SecurityException when the caller's token differs from this
            // descriptor, so such requests never reach dispatchTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
        } else {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
