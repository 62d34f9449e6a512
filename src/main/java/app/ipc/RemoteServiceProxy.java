/*
 * Client-side helper for calling a remote Binder. obtainRequestParcel starts each request with the
 * descriptor token that the receiving stub checks, and transactAndRead sends the request and hands
 * back the reply. A request built elsewhere lacks that token.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * data is recycled on every path, so callers must not reuse it. readException rethrows any
     * exception the remote side wrote into the reply, and such a RuntimeException recycles the
     * reply before rethrowing. Otherwise the caller owns the returned reply and must recycle it.
     * Flags 0 make the call synchronous.
     */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
