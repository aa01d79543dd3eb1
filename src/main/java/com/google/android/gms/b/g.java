package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class g implements IInterface {
    private final IBinder a;
    private final String b;

    protected g(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    protected final Parcel b_() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    protected final Parcel a(int what, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            a.transact(what, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException ex) {
            reply.recycle();
            throw ex;
        } finally {
            request.recycle();
        }
    }

    protected final void b(int what, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(what, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
