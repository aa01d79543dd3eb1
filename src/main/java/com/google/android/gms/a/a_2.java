package com.google.android.gms.a;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.b.h;

public interface a_2 extends IInterface {
    class a_3 extends h implements a_2 {
        public a_3() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocal =  binder.queryLocalInterface("com.google.android.gms.dynamic" +
                    ".IObjectWrapper");
            if (queryLocal instanceof a_2) {
                return (a_2) queryLocal;
            }
            return new b(binder);
        }
    }
}
