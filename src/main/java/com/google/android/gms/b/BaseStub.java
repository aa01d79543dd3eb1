package com.google.android.gms.b;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for hand-written stubs. Subclasses call handledByFramework at the top of onTransact.
 */
public class BaseStub extends Binder implements IInterface {
    /**
     * Lets the framework handle transaction codes above the user range.
     *
     * @return {@code true} if the framework handled the transaction,
     * {@code false} to continue with the local {@code onTransact} implementation.
     * @throws RemoteException
     */
    protected final boolean handledByFramework(int code, Parcel in, Parcel out,
                                               int flags) throws RemoteException {

        // Ping, dump and interface queries use codes above this limit and go to Binder's own
        // handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, in, out, flags);
        }

        // Check the interface token
        in.enforceInterface(getInterfaceDescriptor());

        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
