/*
 * Keeps one process-wide PackageManagerWrapper, built on the first call and returned unchanged
 * afterwards, whatever Context later callers pass.
 */
package com.google.android.gms.b;

import android.content.Context;

/**
 * Lazily initialized holder
 */
public final class PackageManagerWrapperHolder {
    private static PackageManagerWrapperHolder instance = new PackageManagerWrapperHolder();
    private PackageManagerWrapper wrapper = null;

    public static PackageManagerWrapper packageManager(Context context) {
        return instance.getOrCreate(context);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two wrappers.
     */
    private synchronized PackageManagerWrapper getOrCreate(Context context) {
        if (this.wrapper == null) {
            // Keeping the application context avoids pinning a short-lived context, such as an
            // Activity, for the life of the process. A context with no application context is kept
            // as given.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.wrapper = new PackageManagerWrapper(appContext);
        }
        return this.wrapper;
    }
}
