/*
 * Holds a Context and answers application-info queries through that context's PackageManager. It
 * passes the name and flags through unchanged and lets NameNotFoundException reach the caller.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageManagerWrapper {
    private Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
