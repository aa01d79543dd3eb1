/*
 * Shared base for Binder proxies, holding the remote binder and the interface descriptor that
 * heads every request Parcel. A subclass gets a request from obtainRequest, writes its arguments,
 * then passes it to one of the two transact helpers, which recycle the request in a finally block.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel transactAndReadReply(int what, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            remote.transact(what, request, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before any result is
            // read.
            reply.readException();
            // On success the caller owns the reply and must recycle it; on failure it is recycled
            // here before rethrowing.
            return reply;
        } catch (RuntimeException | RemoteException ex) {
            reply.recycle();
            throw ex;
        } finally {
            request.recycle();
        }
    }

    protected final void transactAndReadException(int what, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(what, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
