package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class k extends h implements j {
    public static j a(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface queryLocal = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return queryLocal instanceof j ? (j) queryLocal : new l(binder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (a(code, data, reply, flags)) {
            return true;
        }
        switch (code) {
            case 1:
                String proxy = k.this.a();
                reply.writeNoException();
                reply.writeString(proxy);
                return true;
            case 2:
                boolean tracking = k.this.a(i.a(data));
                reply.writeNoException();
                i.a(reply, tracking);
                return true;
            case 3:
                String idForPackage = k.this.a(data.readString());
                reply.writeNoException();
                reply.writeString(idForPackage);
                return true;
            case 4:
                k.this.a(data.readString(), i.a(data));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
