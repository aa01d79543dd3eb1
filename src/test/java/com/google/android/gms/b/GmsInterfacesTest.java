/*
 * Robolectric tests for the binder helpers and the package-info holder. Each service test wraps a
 * local service in a binder that has no local interface, so asInterface must hand back the proxy.
 * Every call is then written into a Parcel, transacted and decoded on the service side. The
 * services answer with values built from all of their arguments, so a dropped or reordered
 * argument changes the result. The holder test runs against Robolectric's real package manager.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapperProxy;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmsInterfacesTest {

    /** A binder with no local interface that hands each call to another binder, as a remote one would. */
    private static Binder remote(final Binder service) {
        // This anonymous Binder never calls attachInterface, so queryLocalInterface on it finds
        // nothing and asInterface has to build a proxy, as the instanceof assertions check.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Binder.transact runs the service's onTransact with the same code and parcels, so
                // the service decodes the proxy's request from the parcel itself.
                return service.transact(code, data, reply, flags);
            }
        };
    }

    /** Stands in for the remote flag service. */
    static class FlagService extends FlagProviderStub {
        /**
         * Records the wrapper that init received, for an identity check in the test.
         */
        IObjectWrapper initWith;

        @Override public void init(IObjectWrapper extra) { initWith = extra; }
        /**
         * Gives true for flag "on" whatever the default; otherwise it echoes the default, so
         * ("off", false, 1) gives false.
         */
        @Override public boolean getBooleanFlagValue(String flag, boolean defaultValue, int source) { return flag.equals("on") || defaultValue; }
        /**
         * Puts each argument in its own decimal place: ("abc", 5, 2) gives 3*100 + 5*10 + 2 = 352.
         */
        @Override public int getIntFlagValue(String flag, int defaultValue, int source) { return flag.length() * 100 + defaultValue * 10 + source; }
        /**
         * (10000000000, 1) gives 20000000001, which is beyond int range, so the test proves the
         * long travels as 64 bits.
         */
        @Override public long getLongFlagValue(String flag, long defaultValue, int source) { return defaultValue * 2 + source; }
        /**
         * ("name", "def", 4) gives "name=def/4", so the order of all three arguments shows in the
         * result.
         */
        @Override public String getStringFlagValue(String flag, String defaultValue, int source) { return flag + "=" + defaultValue + "/" + source; }
    }

    /** Stands in for the remote advertising id service, which attaches its descriptor itself. */
    static class AdIdService extends AdvertisingIdServiceStub {
        /**
         * Flags stored by setTrackingEnabled, keyed by package name. isTrackingEnabled reads back
         * the entry under the key the test later sets, and falls back to its argument until that
         * entry exists.
         */
        final Map<String, Boolean> tracking = new HashMap<>();

        /**
         * Attaching the descriptor makes this object its own local interface. The remote() wrapper
         * hides that, so the test still talks to it through a proxy.
         */
        AdIdService() { attachInterface(this, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"); }

        @Override public String getId() { return "id-1"; }
        @Override public String getIdForPackage(String packageName) { return "id-" + packageName; }
        @Override public boolean isTrackingEnabled(boolean enabled) { return tracking.getOrDefault("", enabled); }
        @Override public void setTrackingEnabled(String packageName, boolean enabled) { tracking.put(packageName, enabled); }
    }

    @Test
    public void holderHandsOutOnePackageInfoReader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManagerWrapper reader = PackageManagerWrapperHolder.packageManager(app);
        // A ContextWrapper is a different Context, yet the same wrapper comes back, because only
        // the first call builds one.
        assertSame(reader, PackageManagerWrapperHolder.packageManager(new android.content.ContextWrapper(app)));
        assertEquals(app.getPackageName(), reader.getApplicationInfo(app.getPackageName(), 0).packageName);
        // An unknown package ends in NameNotFoundException, not a null result.
        assertThrows(PackageManager.NameNotFoundException.class, () -> reader.getApplicationInfo("no.such.package", 0));
    }

    @Test
    public void flagProviderCallsCrossTheProxy() throws RemoteException {
        FlagService service = new FlagService();
        // A null binder gives null, and a local service comes back as itself with no proxy.
        assertNull(FlagProviderStub.asInterface(null));
        assertSame(service, FlagProviderStub.asInterface(service));

        IFlagProvider proxy = FlagProviderStub.asInterface(remote(service));
        assertTrue(proxy instanceof FlagProviderProxy);
        // A real stub object, so that a binder for it exists to send across.
        IObjectWrapper.Stub wrapper = new IObjectWrapper.Stub();
        proxy.init(wrapper);
        assertSame(wrapper, service.initWith);
        assertTrue(proxy.getBooleanFlagValue("on", false, 0));
        assertFalse(proxy.getBooleanFlagValue("off", false, 1));
        assertEquals(352, proxy.getIntFlagValue("abc", 5, 2));
        assertEquals(20000000001L, proxy.getLongFlagValue("x", 10000000000L, 1));
        assertEquals("name=def/4", proxy.getStringFlagValue("name", "def", 4));
    }

    @Test
    public void advertisingIdCallsCrossTheProxy() throws RemoteException {
        AdIdService service = new AdIdService();
        IAdvertisingIdService proxy = AdvertisingIdServiceStub.asInterface(remote(service));
        assertTrue(proxy instanceof AdvertisingIdServiceProxy);
        assertEquals("id-1", proxy.getId());
        assertEquals("id-com.example", proxy.getIdForPackage("com.example"));
        // Nothing is stored yet, so the service echoes the true argument.
        assertTrue(proxy.isTrackingEnabled(true));
        proxy.setTrackingEnabled("", false);
        // The stored false now beats the true argument, which proves both setter arguments
        // arrived.
        assertFalse(proxy.isTrackingEnabled(true));
    }

    @Test
    public void objectWrapperIsLocalForItsOwnBinderOnly() {
        IObjectWrapper.Stub wrapper = new IObjectWrapper.Stub();
        assertSame(wrapper, IObjectWrapper.Stub.asInterface(wrapper.asBinder()));
        // A bare Binder has no IObjectWrapper attached, so asInterface builds a proxy for it.
        assertTrue(IObjectWrapper.Stub.asInterface(new Binder()) instanceof ObjectWrapperProxy);
        assertNull(IObjectWrapper.Stub.asInterface(null));
    }
}
