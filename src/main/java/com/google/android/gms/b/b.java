package com.google.android.gms.b;

import android.content.Context;

/**
 * Lazily initialized holder
 */
public final class b {
    private static b b = new b();
    private a_2 a = null;

    public static a_2 a(Context context) {
        return b.b(context);
    }

    private synchronized a_2 b(Context context) {
        if (this.a == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.a = new a_2(appContext);
        }
        return this.a;
    }
}
