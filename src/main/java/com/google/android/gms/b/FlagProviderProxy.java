package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FlagProviderProxy extends g implements IFlagProvider {
    FlagProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.flags.IFlagProvider");
    }

    public final void init(IObjectWrapper extra) throws RemoteException {
        Parcel request = b_();
        request.writeStrongInterface(extra);
        b(1, request);
    }

    public final boolean getBooleanFlagValue(String flag, boolean defaultValue, int source) throws RemoteException {
        Parcel request = b_();
        request.writeString(flag);
        i.a(request, defaultValue);
        request.writeInt(source);
        request = a(2, request);
        boolean value = i.a(request);
        request.recycle();
        return value;
    }

    public final int getIntFlagValue(String flag, int defaultValue, int source) throws RemoteException {
        Parcel request = b_();
        request.writeString(flag);
        request.writeInt(defaultValue);
        request.writeInt(source);
        request = a(3, request);
        int value = request.readInt();
        request.recycle();
        return value;
    }

    public final long getLongFlagValue(String flag, long defaultValue, int source) throws RemoteException {
        Parcel request = b_();
        request.writeString(flag);
        request.writeLong(defaultValue);
        request.writeInt(source);
        request = a(4, request);
        long value = request.readLong();
        request.recycle();
        return value;
    }

    public final String getStringFlagValue(String flag, String defaultValue, int source) throws RemoteException {
        Parcel request = b_();
        request.writeString(flag);
        request.writeString(defaultValue);
        request.writeInt(source);
        request = a(5, request);
        String value = request.readString();
        request.recycle();
        return value;
    }
}
