package com.google.android.gms.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class a_2 {
    private Context a;

    public a_2(Context context) {
        this.a = context;
    }

    public final ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
