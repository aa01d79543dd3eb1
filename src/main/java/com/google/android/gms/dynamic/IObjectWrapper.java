/*
 * Binder interface for a wrapped object. Its Stub registers itself under the descriptor, and
 * asInterface returns that local object in the same process or otherwise wraps the binder in
 * ObjectWrapperProxy.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.b.BaseStub;

public interface IObjectWrapper extends IInterface {
    class Stub extends BaseStub implements IObjectWrapper {
        public Stub() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The two literals join into the same descriptor the constructor attaches.
            IInterface queryLocal =  binder.queryLocalInterface("com.google.android.gms.dynamic" +
                    ".IObjectWrapper");
            if (queryLocal instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocal;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
