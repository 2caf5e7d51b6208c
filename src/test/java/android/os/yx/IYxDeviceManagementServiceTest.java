/*
 * Exercises the generated binder code directly. A Proxy wrapped around the service object sends
 * each call through Parcels into the Stub's onTransact and reads the reply back. A Proxy around a
 * bare Binder shows the fallback path, where an unhandled transaction goes to the default
 * implementation set once on the Stub.
 */
package android.os.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.yx.standin.YxDeviceManagementStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder transport: a Proxy's calls go through Parcels and the Stub's onTransact. */
@RunWith(RobolectricTestRunner.class)
public class IYxDeviceManagementServiceTest {
    @After
    public void clearDefault() {
        // sDefaultImpl is static and may be set only once. Without clearing it, a later test's
        // setDefaultImpl would throw IllegalStateException.
        IYxDeviceManagementService.Stub.Proxy.sDefaultImpl = null;
    }

    @Test
    public void carriesCallsThroughOnTransactAndBack() throws Exception {
        YxDeviceManagementStandIn service = new YxDeviceManagementStandIn("imei-1", "sim-1", 1);
        IYxDeviceManagementService proxy = new IYxDeviceManagementService.Stub.Proxy(service);

        assertEquals(0, proxy.setGpioValue(7, 1));
        assertEquals(1, service.gpioValues.get(7).intValue());
        assertEquals(1, proxy.getGpioValue(7));
        assertEquals(0, proxy.setDeviceCustom(17, "slot"));
        assertEquals("slot", proxy.getDeviceCustom(17));
        assertEquals("imei-1", proxy.getTelephonyImei());
        // Direction 1 comes back as the string "out".
        assertTrue(proxy.setGpioDirection(7, 1));
        assertEquals("out", proxy.getGpioDirection(7));
        assertEquals(0, proxy.setLedStatus(2, true));
        assertEquals(1, service.getLedStatus(2));
        proxy.turnOffBacklightExtend();
        // Only the extend backlight is off; the main one is untouched.
        assertFalse(proxy.isBacklightOnExtend());
        assertTrue(proxy.isBacklightOn());
        assertEquals(0, proxy.setOtgMode(false));
        assertEquals("host", proxy.getOtgMode());

        IYxGpioListener listener = new IYxGpioListener.Stub() {};
        proxy.register(listener, 4);
        // Same object, not a Proxy: the listener's binder lives in this process, so asInterface
        // returns the local object.
        assertSame(listener, service.gpioListeners.get(4).get(0));
        IYxInstallListener install = new IYxInstallListener.Stub() {};
        proxy.registerinstall(install, "/sdcard/a.apk", true);
        assertSame(install, service.installs.get(0).listener);
        assertTrue(service.installs.get(0).autostart);
    }

    @Test
    public void fallsBackToTheDefaultImplWhenTransactIsNotHandled() throws Exception {
        YxDeviceManagementStandIn fallback = new YxDeviceManagementStandIn("imei-2", "sim-2", 0);
        fallback.setScreenRotation(180);
        // A bare Binder's onTransact handles none of the service's codes, so transact fails and
        // each Proxy call goes to the default implementation.
        IYxDeviceManagementService proxy = new IYxDeviceManagementService.Stub.Proxy(new Binder());

        // null is refused with false and does not use up the one allowed setting.
        assertFalse(IYxDeviceManagementService.Stub.setDefaultImpl(null));
        assertTrue(IYxDeviceManagementService.Stub.setDefaultImpl(fallback));
        assertEquals(180, proxy.getScreenRotation());
        assertEquals("imei-2", proxy.getTelephonyImei());
        proxy.feedWatchdog();
        assertEquals(1, fallback.watchdogFeeds);
        // A second setting throws, and the first implementation stays in place.
        assertThrows(IllegalStateException.class,
                () -> IYxDeviceManagementService.Stub.setDefaultImpl(new IYxDeviceManagementService.Default()));
        assertSame(fallback, IYxDeviceManagementService.Stub.getDefaultImpl());
    }
}
