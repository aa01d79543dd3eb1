package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class l extends g implements j {
    l(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String a() throws RemoteException {
        Parcel request = b_();
        request = a(1, request);
        String id = request.readString();
        request.recycle();
        return id;
    }

    public final String a(String packageName) throws RemoteException {
        Parcel request = b_();
        request.writeString(packageName);
        request = a(3, request);
        String id = request.readString();
        request.recycle();
        return id;
    }

    public final void a(String packageName, boolean isTracking) throws RemoteException {
        Parcel request = b_();
        request.writeString(packageName);
        i.a(request, isTracking);
        b(4, request);
    }

    public final boolean a(boolean isTracking) throws RemoteException {
        Parcel request = b_();
        i.a(request, isTracking);
        request = a(2, request);
        boolean tracking = i.a(request);
        request.recycle();
        return tracking;
    }
}
