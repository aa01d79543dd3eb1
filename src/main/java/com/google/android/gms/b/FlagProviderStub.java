/*
 * Server-side dispatcher for flag lookups. asInterface returns a local IFlagProvider or wraps a
 * remote binder in FlagProviderProxy, and onTransact decodes numbered calls into the abstract
 * IFlagProvider methods, writing a no-exception marker before each result. Code 1 passes an
 * IObjectWrapper to init; codes 2 to 5 read a flag name, a typed default and an int, in that
 * order, for boolean, int, long and string lookups.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class FlagProviderStub extends BaseStub implements IFlagProvider {
    public FlagProviderStub() {
        // Registering itself under the descriptor lets asInterface in the same process find this
        // object through queryLocalInterface instead of building a proxy.
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    public static IFlagProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface queryLocal = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
            return (queryLocal instanceof IFlagProvider) ? (IFlagProvider) queryLocal : new FlagProviderProxy(binder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (handledByFramework(code, data, reply, flags)) {
            return true;
        }

        switch (code) {
            case 1:
                // A null strong binder yields a null wrapper, since Stub.asInterface returns null
                // for it.
                init(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                boolean booleanResult = getBooleanFlagValue(data.readString(), ParcelBooleans.read(data), data.readInt());
                reply.writeNoException();
                ParcelBooleans.write(reply, booleanResult);
                return true;
            case 3:
                int intResult = getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(intResult);
                return true;
            case 4:
                long longResult = getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(longResult);
                return true;
            case 5:
                String stringResult = getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(stringResult);
                return true;
        }
        // Codes outside 1 to 5 are reported as unhandled.
        return false;
    }
}
