/*
 * Binder-callable contract for an advertising id service: an id lookup with and without a package
 * name, plus a read and a per-package write of a tracking flag.
 */
package com.google.android.gms.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    public String getIdForPackage(String packageName) throws RemoteException;
    public String getId() throws RemoteException;
    public boolean isTrackingEnabled(boolean enabled) throws RemoteException;
    public void setTrackingEnabled(String packageName, boolean enabled) throws RemoteException;
}
