/*
 * Server-side counterpart of AdvertisingIdServiceProxy. asInterface turns a binder into an
 * IAdvertisingIdService, and onTransact unpacks each numbered call, invokes the matching abstract
 * method and writes a no-exception marker before any result, with codes and argument order
 * mirroring the proxy.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdServiceStub extends BaseStub implements IAdvertisingIdService {
    public static IAdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface queryLocal = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // A same-process binder that already implements the interface is returned as is, so
            // calls skip marshalling; any other binder is wrapped in a proxy.
            return queryLocal instanceof IAdvertisingIdService ? (IAdvertisingIdService) queryLocal : new AdvertisingIdServiceProxy(binder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder's own handling; for the rest the interface token
        // is checked first.
        if (handledByFramework(code, data, reply, flags)) {
            return true;
        }
        switch (code) {
            case 1:
                String id = getId();
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case 2:
                boolean tracking = isTrackingEnabled(ParcelBooleans.read(data));
                reply.writeNoException();
                ParcelBooleans.write(reply, tracking);
                return true;
            case 3:
                String idForPackage = getIdForPackage(data.readString());
                reply.writeNoException();
                reply.writeString(idForPackage);
                return true;
            case 4:
                setTrackingEnabled(data.readString(), ParcelBooleans.read(data));
                reply.writeNoException();
                return true;
            // Unknown codes return false so the transaction is reported as not handled.
            default:
                return false;
        }
    }
}
