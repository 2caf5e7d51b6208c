/*
 * Walks YxDeviceManager through its calls as an app would and prints each call with its result.
 * The board object is registered under "yx_device_management", so getInstance reaches it through
 * the service manager. Build.TIME and the data partition's size are set before the manager is
 * built. Calls that return nothing are shown through the board's public fields or through the
 * broadcasts Robolectric captured.
 */
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.os.yx.IYxDeviceManagementService;
import android.os.yx.IYxGpioListener;
import android.os.yx.IYxInstallListener;
import android.os.yx.YxDeviceManager;
import android.os.yx.standin.YxDeviceManagementStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * YxDeviceManager as an app uses it, on the stand-in of the board's service:
 * mvn -q test -Dtest=YxExample
 */
@RunWith(RobolectricTestRunner.class)
public class YxExample {
    private static void show(String call, Object result) {
        System.out.println(call + " -> " + result);
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // With this last argument, getDcStatus() answers 1, as YxDeviceManagerTest also expects.
        YxDeviceManagementStandIn board = new YxDeviceManagementStandIn("861234567890123", "89860012345678901234", 1);
        // The host's part: the board's firmware registers its service.
        ShadowServiceManager.addBinderService("yx_device_management", IYxDeviceManagementService.class, board);
        // Robolectric's Android has no build date and no storage: give them as a board would.
        ReflectionHelpers.setStaticField(Build.class, "TIME", 1664539200000L);
        // With Robolectric's 4096-byte blocks, 1,900,000 blocks make about 7.78e9 bytes.
        // StorageUtils doubles from 1 MiB until it reaches that, stops at 8 GiB, and
        // getInternalStorageMemory() shows "8GB".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_900_000, 1_200_000, 1_200_000);
        // getInstance keeps one manager, and later calls return it whatever context they are
        // given.
        YxDeviceManager yx = YxDeviceManager.getInstance(app);

        show("getAndroidDisplay()", yx.getAndroidDisplay());
        // Build.TIME above is noon UTC, so this prints 2022-09-30 in any time zone.
        show("getFirmwareDate()", yx.getFirmwareDate());
        show("getCPUType()", yx.getCPUType());
        show("getInternalStorageMemory()", yx.getInternalStorageMemory());
        show("getRunningMemory()", yx.getRunningMemory());
        show("getAndroidVersion()", yx.getAndroidVersion());
        show("getKernelVersion()", yx.getKernelVersion());
        show("getRootStatus()", yx.getRootStatus());
        show("getAndroidModle()", yx.getAndroidModle());
        show("getApiVersion()", yx.getApiVersion());

        show("getTelephonyImei()", yx.getTelephonyImei());
        show("getSimSerialNumber()", yx.getSimSerialNumber());
        show("setDeviceMacaddress(\"00:11:22:33:44:55\")", yx.setDeviceMacaddress("00:11:22:33:44:55"));
        show("getDeviceMacaddress()", yx.getDeviceMacaddress());
        show("setDeviceSerialno(\"YX2024001\")", yx.setDeviceSerialno("YX2024001"));
        show("getSerialno()", yx.getSerialno());
        show("setDeviceCustom(16, \"kiosk-7\")", yx.setDeviceCustom(16, "kiosk-7"));
        show("getDeviceCustom(16)", yx.getDeviceCustom(16));
        // Tests show slot 15 refused with -1 while slots 16 and 17 are kept, so this line shows
        // what a low slot answers.
        show("setDeviceCustom(3, \"reserved\")", yx.setDeviceCustom(3, "reserved"));

        // The board counts these requests in shutdowns, reboots and mcuReboots; nothing is
        // actually powered down here.
        show("shutDownNow()", yx.shutDownNow());
        show("rebootNow()", yx.rebootNow());
        show("setMcuReboot()", yx.setMcuReboot());
        show("getDcStatus()", yx.getDcStatus());

        show("setScreenRotation(90)", yx.setScreenRotation(90));
        show("getScreenRotation()", yx.getScreenRotation());
        // All three brightness getters answer the value set here, 200.
        show("setBrightness(200)", yx.setBrightness(200));
        show("getBrightness()", yx.getBrightness());
        show("getSystemBrightness()", yx.getSystemBrightness());
        show("getSystemBrightnessExtend()", yx.getSystemBrightnessExtend());
        // The main and the extend backlight switch independently: turning one off leaves the other
        // as it was.
        yx.turnOffBacklight();
        show("turnOffBacklight(); isBacklightOn()", yx.isBacklightOn());
        yx.turnOffBacklightExtend();
        show("turnOffBacklightExtend(); isBacklightOnExtend()", yx.isBacklightOnExtend());
        yx.turnOnBacklight();
        yx.turnOnBacklightExtend();
        show("turnOnBacklight(); turnOnBacklightExtend(); both on", yx.isBacklightOn() && yx.isBacklightOnExtend());
        // These three calls reach SystemUI as broadcasts rather than through the service. With
        // false they send the keyguard close action and the navbar and statusbar hide actions.
        yx.setScreenKeyGuard(false);
        yx.setNavBar(false);
        yx.setStaBar(false);
        show("setScreenKeyGuard(false); setNavBar(false); setStaBar(false) broadcast",
                Shadows.shadowOf(app).getBroadcastIntents().stream().map(i -> i.getAction()).toList());
        // The New variants go to the service instead of broadcasting, and the board records them
        // in navBarShown and statusBarShown.
        show("setNavBarNew(true)", yx.setNavBarNew(true));
        show("setStaBarNew(true)", yx.setStaBarNew(true));

        // Direction 1 reads back as "out".
        show("setGpioDirection(2, 1)", yx.setGpioDirection(2, 1));
        show("getGpioDirection(2)", yx.getGpioDirection(2));
        show("setGpioValue(2, 1)", yx.setGpioValue(2, 1));
        show("getGpioValue(2)", yx.getGpioValue(2));
        // The interface declares no calls, so an empty Stub is a complete listener.
        IYxGpioListener listener = new IYxGpioListener.Stub() {};
        show("register(listener, 2)", yx.register(listener, 2));
        yx.unregistListener(listener, 2);
        // The list for pin 2 stays in the map after unregistering, only empty, so get(2) is not
        // null here and the size printed is 0.
        show("unregistListener(listener, 2); listeners on 2", board.gpioListeners.get(2).size());
        // A null listener is refused with false.
        show("register(null, 2)", yx.register(null, 2));
        show("setLedStatus(1, true)", yx.setLedStatus(1, true));
        show("getLedStatus(1)", yx.getLedStatus(1));
        // setOemFunc returns nothing, so the board's recorded oemFunc is what shows it arrived.
        yx.setOemFunc("fill_light_on");
        show("setOemFunc(\"fill_light_on\")", board.oemFunc);

        // The two forms without a listener broadcast SILENCE_INSTALL instead of calling the
        // service. Only the listener form below adds to installs, so the count printed is 1.
        yx.silentInstallApk("/sdcard/kiosk.apk");
        yx.silentInstallApk("/sdcard/kiosk.apk", true);
        show("silentInstallApk(listener, \"/sdcard/kiosk.apk\", true)",
                yx.silentInstallApk(new IYxInstallListener.Stub() {}, "/sdcard/kiosk.apk", true));
        show("install requests at the service", board.installs.size());
        yx.unInstallApk("com.example.kiosk");
        yx.setSystemTime(1700000000000L);
        // The count covers every broadcast since the start: the keyguard and bar calls, the two
        // installs, the uninstall and the time change.
        show("broadcasts sent", Shadows.shadowOf(app).getBroadcastIntents().size());

        // Both flags are set before upgradeSystem, and the board records them together with the
        // path.
        yx.setUpdateSystemDelete(true);
        yx.setUpdateSystemWithDialog(false);
        yx.upgradeSystem("/sdcard/update.zip");
        show("upgradeSystem(\"/sdcard/update.zip\")", board.upgradePath + " delete=" + board.upgradeDelete
                + " dialog=" + board.upgradeWithDialog);
        show("changeMobileCarrier(1)", yx.changeMobileCarrier(1));
        // OTG mode false reads back as "host".
        show("setOtgMode(false)", yx.setOtgMode(false));
        show("getOtgMode()", yx.getOtgMode());

        yx.enableWatchdog();
        yx.feedWatchdog();
        // Two counters on the board: whether the watchdog is enabled, and how many times it was
        // fed.
        show("enableWatchdog(); feedWatchdog()", board.watchdogEnabled + " fed " + board.watchdogFeeds);
        yx.disableWatchdog();
        show("disableWatchdog()", board.watchdogEnabled);
        show("setSensorReport(1000)", yx.setSensorReport(1000));
        show("getSensorReport()", yx.getSensorReport());
        show("setBugReport(true)", yx.setBugReport(true));
        show("getBugReport()", yx.getBugReport());
    }
}
