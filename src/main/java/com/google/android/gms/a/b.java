package com.google.android.gms.a;

import android.os.IBinder;

import com.google.android.gms.b.g;

public final class b extends g implements a_2 {

    b(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
