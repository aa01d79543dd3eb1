/*
 * Client-side Binder proxy for the advertising-id service. Each method builds a request Parcel
 * headed by the interface token, writes its arguments in a fixed order, sends it under a numbered
 * code and reads the typed result back. The codes are 1 getId, 2 isTrackingEnabled, 3
 * getIdForPackage and 4 setTrackingEnabled, and they and the argument order must match the stub's
 * onTransact switch. BaseProxy recycles the request, and each method recycles the reply after
 * reading it.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseProxy implements IAdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getId() throws RemoteException {
        Parcel request = obtainRequest();
        Parcel reply = transactAndReadReply(1, request);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    public final String getIdForPackage(String packageName) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(packageName);
        Parcel reply = transactAndReadReply(3, request);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    public final void setTrackingEnabled(String packageName, boolean isTracking) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(packageName);
        ParcelBooleans.write(request, isTracking);
        // No result is read, so the helper that recycles its own reply is used.
        transactAndReadException(4, request);
    }

    public final boolean isTrackingEnabled(boolean isTracking) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelBooleans.write(request, isTracking);
        Parcel reply = transactAndReadReply(2, request);
        boolean tracking = ParcelBooleans.read(reply);
        reply.recycle();
        return tracking;
    }
}
