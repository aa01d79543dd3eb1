/*
 * Binder interface for typed flag lookups: each getter takes a flag name, a default of the
 * result's type and an int, and init receives an IObjectWrapper.
 */
package com.google.android.gms.b;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IFlagProvider extends IInterface {
    void init(IObjectWrapper extra) throws RemoteException;
    boolean getBooleanFlagValue(String flag, boolean defaultValue, int source) throws RemoteException;
    int getIntFlagValue(String flag, int defaultValue, int source) throws RemoteException;
    long getLongFlagValue(String flag, long defaultValue, int source) throws RemoteException;
    String getStringFlagValue(String flag, String defaultValue, int source) throws RemoteException;
}
