package com.google.android.gms.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface j extends IInterface {
    public String a(String packageName) throws RemoteException;
    public String a() throws RemoteException;
    public boolean a(boolean enabled) throws RemoteException;
    public void a(String packageName, boolean enabled) throws RemoteException;
}
