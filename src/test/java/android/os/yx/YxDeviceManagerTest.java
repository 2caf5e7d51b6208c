/*
 * Tests YxDeviceManager through getInstance, with the service object registered as
 * "yx_device_management" before each test and the static instance cleared. Most checks pair a
 * manager call with the value the service then holds or returns. Calls that broadcast are checked
 * through the intents Robolectric captured, in send order. One test builds a manager without the
 * service to pin down each failure value and show which calls still broadcast. The boot animation
 * test runs real file steps through su.
 */
package android.os.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.yx.standin.YxDeviceManagementStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/** YxDeviceManager's calls, through getInstance and the binder the service manager hands out. */
@RunWith(RobolectricTestRunner.class)
public class YxDeviceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private YxDeviceManagementStandIn service;
    private YxDeviceManager manager;

    @Before
    public void registerService() {
        service = new YxDeviceManagementStandIn("861234567890123", "89860012345678901234", 1);
        ShadowServiceManager.addBinderService("yx_device_management", IYxDeviceManagementService.class, service);
        // getInstance keeps one manager in the static yxManager. Clearing it makes getInstance
        // bind to this test's service instead of one from an earlier test.
        ReflectionHelpers.setStaticField(YxDeviceManager.class, "yxManager", null);
        manager = YxDeviceManager.getInstance(app);
    }

    private List<String> broadcastActions() {
        List<String> actions = new ArrayList<>();
        // Captured broadcasts come back in send order, so comparing lists also checks the order of
        // the calls.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    private Intent lastBroadcast() {
        List<Intent> intents = shadowOf(app).getBroadcastIntents();
        return intents.get(intents.size() - 1);
    }

    @Test
    public void connectsOnceAndAnswersFailureValuesWithoutTheService() {
        // Any later getInstance returns the first manager, even with another context.
        assertSame(manager, YxDeviceManager.getInstance(new Application()));
        // 1 is the DC status the service was built with.
        assertEquals(1, manager.getDcStatus());

        ShadowServiceManager.setServiceAvailability("yx_device_management", false);
        YxDeviceManager none = new YxDeviceManager(app);
        // Without a service, strings answer "", ints -1, booleans false, and the OTG mode "otg".
        assertEquals("", none.getTelephonyImei());
        assertEquals("", none.getSerialno());
        assertEquals("", none.getDeviceCustom(16));
        assertEquals(-1, none.setScreenRotation(90));
        assertEquals(-1, none.getDcStatus());
        assertFalse(none.isBacklightOn());
        assertFalse(none.setGpioDirection(1, 1));
        assertEquals("otg", none.getOtgMode());
        // The listener forms answer true without a service; the calls after them must simply not
        // throw.
        assertTrue(none.register(new IYxGpioListener.Stub() {}, 1));
        none.unregistListener(new IYxGpioListener.Stub() {}, 1);
        assertTrue(none.silentInstallApk(new IYxInstallListener.Stub() {}, "/sdcard/a.apk", true));
        none.turnOffBacklight();
        none.feedWatchdog();
        none.setNavBar(false);
        none.silentInstallApk("/sdcard/a.apk");
        none.unInstallApk("com.example.kiosk");
        none.setSystemTime(1700000000000L);
        none.setScreenKeyGuard(true);
        // Only the broadcasting calls leave a trace, in call order. setScreenKeyGuard(true) sends
        // the open action.
        assertEquals(List.of("action.sys.navbar.hide", "android.intent.action.SILENCE_INSTALL",
                "android.intent.action.SILENCE_UNINSTALL", "com.yt.modify.time",
                YxDeviceManager.SYSTEMUI_KEYGUARD_OPEN_ACTION), broadcastActions());
    }

    @Test
    public void keepsIdentityAndCustomSlots() {
        assertEquals("861234567890123", manager.getTelephonyImei());
        assertEquals("89860012345678901234", manager.getSimSerialNumber());
        assertEquals(0, manager.setDeviceMacaddress("00:11:22:33:44:55"));
        assertEquals("00:11:22:33:44:55", manager.getDeviceMacaddress());
        assertEquals(0, manager.setDeviceSerialno("YX2024001"));
        assertEquals("YX2024001", manager.getSerialno());

        assertEquals(0, manager.setDeviceCustom(16, "kiosk-7"));
        assertEquals("kiosk-7", manager.getDeviceCustom(16));
        assertEquals(-1, manager.setDeviceCustom(15, "reserved"));
        assertEquals("", manager.getDeviceCustom(15));
        assertFalse(service.customs.containsKey(15));
    }

    @Test
    public void readsTheSerialFromBuildBeforeApi28() {
        service.serialno = "FROM-SERVICE";
        // With SDK_INT below 28 the serial comes from Build.SERIAL, and the service's value is
        // ignored.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        assertEquals(Build.SERIAL, manager.getSerialno());
    }

    @Test
    public void powersAndDrivesTheDisplay() {
        assertEquals(0, manager.shutDownNow());
        assertEquals(0, manager.rebootNow());
        assertEquals(0, manager.setMcuReboot());
        assertEquals(1, service.shutdowns);
        assertEquals(1, service.reboots);
        assertEquals(1, service.mcuReboots);

        assertEquals(0, manager.setScreenRotation(270));
        assertEquals(270, manager.getScreenRotation());
        assertEquals(0, manager.setBrightness(180));
        // The three brightness getters all answer the value set.
        assertEquals(180, manager.getBrightness());
        assertEquals(180, manager.getSystemBrightness());
        assertEquals(180, manager.getSystemBrightnessExtend());
        // Each backlight switches independently: turning the main one off and on leaves the extend
        // state alone.
        manager.turnOffBacklight();
        assertFalse(manager.isBacklightOn());
        assertTrue(manager.isBacklightOnExtend());
        manager.turnOffBacklightExtend();
        manager.turnOnBacklight();
        assertTrue(manager.isBacklightOn());
        assertFalse(manager.isBacklightOnExtend());
        manager.turnOnBacklightExtend();
        assertTrue(manager.isBacklightOnExtend());

        // true sends the open action and false the close action.
        manager.setScreenKeyGuard(true);
        manager.setScreenKeyGuard(false);
        assertEquals(List.of(YxDeviceManager.SYSTEMUI_KEYGUARD_OPEN_ACTION,
                YxDeviceManager.SYSTEMUI_KEYGUARD_CLOSE_ACTION), broadcastActions());
    }

    @Test
    public void showsAndHidesTheSystemBars() {
        manager.setNavBar(true);
        manager.setNavBar(false);
        manager.setStaBar(true);
        manager.setStaBar(false);
        assertEquals(List.of("action.sys.navbar.show", "action.sys.navbar.hide",
                "action.sys.statusbar.show", "action.sys.statusbar.hide"), broadcastActions());

        // The New variants change the service's flags instead of broadcasting.
        assertEquals(0, manager.setNavBarNew(false));
        assertEquals(0, manager.setStaBarNew(false));
        assertFalse(service.navBarShown);
        assertFalse(service.statusBarShown);
    }

    @Test
    public void drivesGpiosLedsAndModes() {
        assertTrue(manager.setGpioDirection(3, 1));
        assertEquals("out", manager.getGpioDirection(3));
        assertEquals(0, manager.setGpioValue(3, 1));
        assertEquals(1, manager.getGpioValue(3));
        // A pin that was never set reads 0.
        assertEquals(0, manager.getGpioValue(4));

        IYxGpioListener listener = new IYxGpioListener.Stub() {};
        assertTrue(manager.register(listener, 3));
        assertEquals(List.of(listener), service.gpioListeners.get(3));
        manager.unregistListener(listener, 3);
        // Unregistering empties pin 3's list but leaves it in the map.
        assertTrue(service.gpioListeners.get(3).isEmpty());
        // A null listener is refused, and unregistering null must not throw.
        assertFalse(manager.register(null, 3));
        manager.unregistListener(null, 3);

        assertEquals(0, manager.setLedStatus(2, true));
        assertEquals(1, manager.getLedStatus(2));
        assertEquals(0, manager.getLedStatus(1));
        manager.setOemFunc("fill_light_on");
        assertEquals("fill_light_on", service.oemFunc);

        assertEquals(0, manager.changeMobileCarrier(2));
        assertEquals(2, service.mobileCarrier);
        assertEquals(0, manager.setOtgMode(false));
        assertEquals("host", manager.getOtgMode());

        manager.enableWatchdog();
        manager.feedWatchdog();
        // Each feed is counted, so two calls give 2.
        manager.feedWatchdog();
        assertTrue(service.watchdogEnabled);
        assertEquals(2, service.watchdogFeeds);
        manager.disableWatchdog();
        assertFalse(service.watchdogEnabled);

        assertEquals(0, manager.setSensorReport(500));
        assertEquals(500, manager.getSensorReport());
        assertEquals(0, manager.setBugReport(true));
        assertTrue(manager.getBugReport());
    }

    @Test
    public void installsAppsSetsTimeAndUpgrades() {
        manager.silentInstallApk("/sdcard/a.apk");
        assertEquals("android.intent.action.SILENCE_INSTALL", lastBroadcast().getAction());
        assertEquals("/sdcard/a.apk", lastBroadcast().getStringExtra("apkFilePath"));
        // The one-argument form sends no autostart extra at all, not even false.
        assertFalse(lastBroadcast().hasExtra("autostart"));
        manager.silentInstallApk("/sdcard/b.apk", true);
        assertEquals("/sdcard/b.apk", lastBroadcast().getStringExtra("apkFilePath"));
        assertTrue(lastBroadcast().getBooleanExtra("autostart", false));

        IYxInstallListener listener = new IYxInstallListener.Stub() {};
        assertTrue(manager.silentInstallApk(listener, "/sdcard/c.apk", true));
        // A null listener is refused with false and not recorded, so only the first install
        // reaches the service.
        assertFalse(manager.silentInstallApk(null, "/sdcard/d.apk", true));
        assertEquals(1, service.installs.size());
        assertSame(listener, service.installs.get(0).listener);
        assertEquals("/sdcard/c.apk", service.installs.get(0).apkPath);
        assertTrue(service.installs.get(0).autostart);

        manager.unInstallApk("com.example.kiosk");
        assertEquals("android.intent.action.SILENCE_UNINSTALL", lastBroadcast().getAction());
        // The package name travels under the extra key "pkaName".
        assertEquals("com.example.kiosk", lastBroadcast().getStringExtra("pkaName"));
        manager.setSystemTime(1700000000000L);
        assertEquals("com.yt.modify.time", lastBroadcast().getAction());
        assertEquals(1700000000000L, lastBroadcast().getLongExtra("modify_time", 0));

        manager.setUpdateSystemDelete(true);
        manager.setUpdateSystemWithDialog(true);
        manager.upgradeSystem("/sdcard/update.zip");
        assertEquals("/sdcard/update.zip", service.upgradePath);
        assertTrue(service.upgradeDelete);
        assertTrue(service.upgradeWithDialog);
    }

    @Test
    public void replacesTheBootAnimationThroughSuThenReboots() throws Exception {
        // From API 27 on (but 30) the steps use the relative path oem/media, which su resolves
        // from the working directory; the remounts of /oem fail here and are only logged.
        File media = new File("oem/media");
        // The apostrophe puts a shell quote character into the path handed to su, and the copy
        // must still arrive byte for byte.
        File source = File.createTempFile("boot's", ".zip");
        try {
            // mkdirs returns true only if oem/media did not exist yet, so the test starts from an
            // empty directory.
            assertTrue(media.mkdirs());
            Files.write(source.toPath(), new byte[]{'P', 'K', 3, 4});
            manager.replaceBootanimation(source.getPath());
            File target = new File(media, "bootanimation.zip");
            assertEquals(List.of((byte) 'P', (byte) 'K', (byte) 3, (byte) 4), toList(Files.readAllBytes(target.toPath())));
            // The copied file must end with mode 644, owner read and write and everyone else read
            // only.
            assertEquals("rw-r--r--", java.nio.file.attribute.PosixFilePermissions.toString(
                    Files.getPosixFilePermissions(target.toPath())));
            // The reboot is asked of the service only after the copy.
            assertEquals(1, service.reboots);
        } finally {
            // Deleted innermost first, because delete() removes only empty directories.
            new File(media, "bootanimation.zip").delete();
            media.delete();
            media.getParentFile().delete();
            source.delete();
        }
    }

    /**
     * Boxing the bytes into a List lets assertEquals compare contents, which arrays' equals does
     * not.
     */
    private static List<Byte> toList(byte[] bytes) {
        List<Byte> list = new ArrayList<>();
        for (byte b : bytes) {
            list.add(b);
        }
        return list;
    }
}
