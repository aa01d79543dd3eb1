/*
 * asInterface returns this proxy for an IObjectWrapper binder that has no local object attached.
 * It adds only its interface descriptor to BaseProxy.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

import com.google.android.gms.b.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy implements IObjectWrapper {

    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
