package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends g implements IAdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getId() throws RemoteException {
        Parcel request = b_();
        request = a(1, request);
        String id = request.readString();
        request.recycle();
        return id;
    }

    public final String getIdForPackage(String packageName) throws RemoteException {
        Parcel request = b_();
        request.writeString(packageName);
        request = a(3, request);
        String id = request.readString();
        request.recycle();
        return id;
    }

    public final void setTrackingEnabled(String packageName, boolean isTracking) throws RemoteException {
        Parcel request = b_();
        request.writeString(packageName);
        i.a(request, isTracking);
        b(4, request);
    }

    public final boolean isTrackingEnabled(boolean isTracking) throws RemoteException {
        Parcel request = b_();
        i.a(request, isTracking);
        request = a(2, request);
        boolean tracking = i.a(request);
        request.recycle();
        return tracking;
    }
}
