/*
 * Stores a boolean in a Parcel as int 1 or 0. Reading treats any non-zero int as true.
 */
package com.google.android.gms.b;

import android.os.Parcel;

public final class ParcelBooleans {
    public static boolean read(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void write(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
