/*
 * Client side of a binder flag service, built on BaseProxy with the flag provider's descriptor.
 * Each getter writes the flag name, a typed default and an int source into a request parcel in
 * that order. It sends the parcel under its own transaction code, 2 to 5, with 1 reserved for
 * init, and reads back one value of the same type. The service side must read the arguments in
 * that order under those codes, or the values land in the wrong fields.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FlagProviderProxy extends BaseProxy implements IFlagProvider {
    FlagProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.flags.IFlagProvider");
    }

    public final void init(IObjectWrapper extra) throws RemoteException {
        Parcel request = obtainRequest();
        // The wrapper goes across as its binder, so the service gets a handle to that object
        // rather than a copy. A null wrapper is written as a null binder.
        request.writeStrongInterface(extra);
        transactAndReadException(1, request);
    }

    public final boolean getBooleanFlagValue(String flag, boolean defaultValue, int source) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(flag);
        // Booleans go over the wire as int 1 or 0, and the reply is decoded the same way, so both
        // ends must use ParcelBooleans' encoding.
        ParcelBooleans.write(request, defaultValue);
        request.writeInt(source);
        Parcel reply = transactAndReadReply(2, request);
        boolean value = ParcelBooleans.read(reply);
        // The reply parcel is recycled only after its value has been read out of it.
        reply.recycle();
        return value;
    }

    public final int getIntFlagValue(String flag, int defaultValue, int source) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(flag);
        request.writeInt(defaultValue);
        request.writeInt(source);
        Parcel reply = transactAndReadReply(3, request);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public final long getLongFlagValue(String flag, long defaultValue, int source) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(flag);
        request.writeLong(defaultValue);
        request.writeInt(source);
        Parcel reply = transactAndReadReply(4, request);
        long value = reply.readLong();
        reply.recycle();
        return value;
    }

    public final String getStringFlagValue(String flag, String defaultValue, int source) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(flag);
        request.writeString(defaultValue);
        request.writeInt(source);
        Parcel reply = transactAndReadReply(5, request);
        // May be null, since readString gives null when the service wrote a null string.
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
