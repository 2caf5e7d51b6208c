/*
 * Gives apps one entry point for reading device information and for driving hardware, through
 * three routes. Static helpers in the Utils classes answer version, storage and root queries. A
 * binder proxy to the "yx_device_management" system service handles most hardware calls. Broadcast
 * Intents sent through the stored Context cover the bars, keyguard, installs and time. Each
 * service-backed method wraps its one call in a catch of Exception and returns a fixed fallback
 * instead of throwing, including for the NullPointerException raised when the proxy is null.
 * replaceBootanimation is the only method that chains steps: it runs shell commands through Utils
 * and then calls rebootNow.
 */
package android.os.yx;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.ServiceManager;
import android.os.yx.Utils.StorageUtils;
import android.os.yx.Utils.Utils;
import android.os.yx.Utils.VersionUtils;
import android.util.Log;

public class YxDeviceManager {
    /**
     * As a final true constant this makes DLOG always log at warn level; methods that call
     * printStackTrace instead bypass it.
     */
    private final boolean DBG = true;//开启log打印
    public static final String SYSTEMUI_KEYGUARD_OPEN_ACTION = "android.56iq.intent.action.OPEN_SCREEN";
    public static final String SYSTEMUI_KEYGUARD_CLOSE_ACTION = "android.56iq.intent.action.CLOSE_SCREEN";
    /**
     * Looked up once in the constructor and never refreshed; while it is null, every service
     * wrapper below throws inside its try and returns its fallback.
     */
    private IYxDeviceManagementService mService;
    private final static String TAG = "YxDeviceManager";
    private Context mContext;
    private static YxDeviceManager yxManager;
    /**
     * Creates one shared instance under the class lock; the Context from the first call is kept
     * and later arguments are ignored. The constructor is public as well, so constructing directly
     * gives a separate instance with its own service lookup.
     */
    public static synchronized YxDeviceManager getInstance(Context context) {
        if (yxManager == null) {
            yxManager = new YxDeviceManager(context);
        }
        return yxManager;
    }

    public YxDeviceManager(Context context) {
        // If the service is not registered yet, mService stays null. The instance is still cached
        // by getInstance, so the lookup is not retried; the broadcast methods work without it.
        mContext = context;
        IBinder b = ServiceManager.getService("yx_device_management");
        if (b == null) {
            Log.e(TAG, "Unable to connect to yx device management service! - is it running yet?");
            return;
        }
        mService = IYxDeviceManagementService.Stub.asInterface(b);
    }

    /****************************************************************/
    /***************************public 接口******************************/
    /****************************************************************/
    public String getAndroidDisplay() {
        // This getter and the firmware, storage, memory, kernel, model and root getters are plain
        // static calls into the Utils classes, so they work without the service.
        return VersionUtils.getSystemVersionInfo();
    }

    public String getFirmwareDate() {
        return VersionUtils.getFirmwareDate();
    }

    public String getCPUType() {
        // Takes element 0 of the array from getCpuInfo; nothing here catches an
        // ArrayIndexOutOfBoundsException if that array is empty.
        return VersionUtils.getCpuInfo()[0];
    }

    public String getInternalStorageMemory() {
        return StorageUtils.getRealSizeOfNand();
    }

    public String getRunningMemory() {
        return StorageUtils.getRealMeoSize();
    }

    public String getAndroidVersion() {
        // Build.VERSION.SDK is the API level as a string, for example "30", not the release name.
        return Build.VERSION.SDK;
    }

    public String getKernelVersion() {
        return VersionUtils.getKernelVersion();
    }


    public boolean getRootStatus() {
        return Utils.isRoot();
    }

    public String getTelephonyImei() {
        // Starts as "" so a thrown call, including one on a null mService, returns the empty
        // string; the stack trace goes to standard error rather than through DLOG.
        String imei = "";
        try {
            imei = mService.getTelephonyImei();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public String getSimSerialNumber() {
        String serialNumber = "";
        try {
            serialNumber = mService.getSimSerialNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

    public String getDeviceMacaddress() {
        String str = "";
        try {
            str = mService.getDeviceMacaddress();
        } catch (Exception e) {
            DLOG("Error getDeviceMacaddress :" + e);
        }
        return str;
    }


    public String getSerialno() {
        String str = "";
        // From API level 28 up the serial comes from the service; below that Build.SERIAL is read
        // directly and no service is needed.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                str = mService.getSerialno();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            str = Build.SERIAL;
        }
        return str;
    }

    public String getAndroidModle() {
        return VersionUtils.getAndroidModle();
    }

    public String getApiVersion() {
        return "2022-09-30";
    }

    /**
     * 设置联网模式
     *
     * @param type
     * @return
     */
    public int changeMobileCarrier(int type) {
        // The -1 is both the starting value and what is left when the call throws, so a missing
        // service shows up as -1. Every int-returning service wrapper below follows this same
        // pattern, and a service that itself answers -1 looks the same to the caller.
        int result = -1;
        try {
            result = mService.changeMobileCarrier(type);
        } catch (Exception e) {
            DLOG("Error changeMobileCarrier :" + e);
        }
        return result;
    }

    /***
     * 获取电源状态
     * @return
     */
    public int getDcStatus() {
        int result = -1;
        try {
            result = mService.getDcStatus();
        } catch (Exception e) {
            DLOG("Error getDcStatus :" + e);
        }
        return result;
    }

    /**
     * 获取指示灯状态
     *
     * @param lamp
     * @return
     */
    public int getLedStatus(int lamp) {
        int result = -1;
        try {
            result = mService.getLedStatus(lamp);
        } catch (Exception e) {
            DLOG("Error getLedStatus :" + e);
        }
        return result;
    }

    public int setLedStatus(int type, boolean enable) {
        int result = -1;
        try {
            result = mService.setLedStatus(type, enable);
        } catch (Exception e) {
            DLOG("Error setLedStatus :" + e);
        }
        return result;
    }



    /**
     * Reports nothing: it only sends one of two actions through sendMyBroadcast, so it needs a
     * Context but no service. setNavBarNew instead calls the service and returns its int.
     */
    public void setNavBar(boolean show) {
        if (show) {
            sendMyBroadcast("action.sys.navbar.show");
        } else {
            sendMyBroadcast("action.sys.navbar.hide");
        }

    }

    public int setNavBarNew(boolean show) {
        int result = -1;
        try {
            result = mService.setNavBar(show);
        } catch (Exception e) {
            DLOG("Error setNavBar :" + e);
        }
        return result;
    }

    /**
     * Broadcast-only like setNavBar; setStaBarNew is the service-backed form with a result.
     */
    public void setStaBar(boolean show) {
        if (show) {
            sendMyBroadcast("action.sys.statusbar.show");
        } else {
            sendMyBroadcast("action.sys.statusbar.hide");
        }
    }

    public int setStaBarNew(boolean show) {
        int result = -1;
        try {
            result = mService.setStaBar(show);
        } catch (Exception e) {
            DLOG("Error setStaBar :" + e);
        }
        return result;
    }

    /**
     * Drops the broadcast silently when no Context was given.
     */
    private void sendMyBroadcast(String str) {
        if (mContext != null) {
            Intent intent = new Intent();
            intent.setAction(str);
            mContext.sendBroadcast(intent);
        }
    }


    /**
     * Passes the service result through, or -1 if the call throws; replaceBootanimation calls this
     * as its last step.
     */
    public int shutDownNow() {
        int result = -1;
        try {
            result = mService.shutDownNow();
        } catch (Exception e) {
            DLOG("Error shutDownNow :" + e);
        }
        return result;
    }

    public int rebootNow() {
        int result = -1;
        try {
            result = mService.rebootNow();
        } catch (Exception e) {
            DLOG("Error rebootNow :" + e);
        }
        return result;
    }

    /**
     * nDegree is handed to the service unchanged; no range check happens on this side.
     */
    public int setScreenRotation(int nDegree) {
        int result = -1;
        try {
            result = mService.setScreenRotation(nDegree);
        } catch (Exception e) {
            DLOG("Error setScreenRotation:" + e);
        }
        return result;
    }

    public int getScreenRotation() {
        int result = -1;
        try {
            result = mService.getScreenRotation();
        } catch (Exception e) {
            DLOG("Error getScreenRotation:" + e);
        }
        return result;
    }


    /**
     * 功能：系统自动安装
     * 说明：自动安装，不触发系统安装界面
     *
     * @param apkPath
     */
    public void silentInstallApk(String apkPath) {
        // Requires a non-null Context: unlike sendMyBroadcast there is no guard here, so a null
        // mContext throws NullPointerException to the caller. The receiver gets the path in the
        // "apkFilePath" extra.
        Intent intent = new Intent("android.intent.action.SILENCE_INSTALL");
        intent.putExtra("apkFilePath", apkPath);
        mContext.sendBroadcast(intent);
    }

    /**
     * 功能：系统自动安装
     * 说明：自动安装，不触发系统安装界面
     *
     * @param apkPath
     * @param autostart
     */
    public void silentInstallApk(String apkPath, boolean autostart) {
        Intent intent = new Intent("android.intent.action.SILENCE_INSTALL");
        intent.putExtra("apkFilePath", apkPath);
        // Sends the same action as the one-argument form, with an "autostart" boolean extra added.
        intent.putExtra("autostart", autostart);
        mContext.sendBroadcast(intent);
    }

    /**
     * Returns false only for a null callback. Once the service call is attempted it returns true
     * even if that call threw, so true does not show that the request reached the service.
     */
    public boolean silentInstallApk(IYxInstallListener callback, String apkPath, boolean autostart) {
        if (callback == null) {
            return false;
        }
        try {
            mService.registerinstall(callback, apkPath, autostart);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 功能：系统自动卸载
     * 说明：自动卸载，不触发系统卸载界面
     *
     * @param packageName
     */
    public void unInstallApk(String packageName) {
        Intent intent = new Intent("android.intent.action.SILENCE_UNINSTALL");
        // The package name travels in the "pkaName" extra, spelled exactly so; a receiver must
        // read the same key.
        intent.putExtra("pkaName", packageName);
        mContext.sendBroadcast(intent);
    }

    /**
     * @param time 要设置的系统时间
     */
    public void setSystemTime(long time) {
        Intent intent = new Intent("com.yt.modify.time");
        // The long goes out as the "modify_time" extra with no conversion here, and this method
        // needs a non-null Context.
        intent.putExtra("modify_time", time);
        mContext.sendBroadcast(intent);
    }

    public void upgradeSystem(String path) {
        try {
            // The void wrappers from here on only log a thrown call, so the caller gets no sign of
            // failure.
            mService.upgradeSystem(path);
        } catch (Exception e) {
            DLOG("Error upgradeSystem:" + e);
        }
    }

    public void setUpdateSystemDelete(boolean value) {
        try {
            mService.setUpdateSystemDelete(value);
        } catch (Exception e) {
            DLOG("Error setUpdateSystemDelete:" + e);
        }
    }

    public void setUpdateSystemWithDialog(boolean value) {
        try {
            mService.setUpdateSystemWithDialog(value);
        } catch (Exception e) {
            DLOG("Error setUpdateSystemWithDialog:" + e);
        }
    }

    public void unregistListener(IYxGpioListener listener, int num) {
        if (listener == null) {
            return;
        }
        try {
            mService.unregistListener(listener, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like unregistListener, a null listener is ignored; after that this returns true whether or
     * not the service call threw.
     */
    public boolean register(IYxGpioListener listener, int num) {
        if (listener == null) {
            return false;
        }
        try {
            mService.register(listener, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public int getGpioValue(int gpio) {
        int result = -1;
        try {
            result = mService.getGpioValue(gpio);
        } catch (Exception e) {
            DLOG("Error getGpioValue :" + e);
        }
        return result;
    }

    public int setGpioValue(int gpio, int value) {
        int result = -1;
        try {
            result = mService.setGpioValue(gpio, value);
        } catch (Exception e) {
            DLOG("Error setGpioValue :" + e);
        }
        return result;
    }

    /**
     * Returns the service's own boolean, so false stands both for that answer and for a thrown
     * call.
     */
    public boolean setGpioDirection(int gpio, int value) {
        try {
            return mService.setGpioDirection(gpio, value);
        } catch (Exception e) {
            DLOG("Error setGpioValue :" + e);
        }
        return false;
    }

    public String getGpioDirection(int gpio) {
        // An empty string is what a thrown call produces.
        String result = "";
        try {
            result = mService.getGpioDirection(gpio);
        } catch (Exception e) {
            DLOG("Error setGpioValue :" + e);
        }
        return result;
    }

    /**
     * Needs a non-null Context like silentInstallApk; true sends the OPEN action and false sends
     * CLOSE.
     */
    public void setScreenKeyGuard(boolean enable) {
        if (enable) {
            Intent intent = new Intent(SYSTEMUI_KEYGUARD_OPEN_ACTION);
            mContext.sendBroadcast(intent);
        } else {
            Intent intent = new Intent(SYSTEMUI_KEYGUARD_CLOSE_ACTION);
            mContext.sendBroadcast(intent);
        }
    }

    public String getOtgMode() {
        try {
            return mService.getOtgMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback is "otg", not "", so a failed call looks the same as the service reporting
        // that mode.
        return "otg";
    }

    public int setOtgMode(boolean enable) {
        int result = -1;
        try {
            result = mService.setOtgMode(enable);
        } catch (Exception e) {
            DLOG("Error setOtgMode :" + e);
        }
        return result;
    }


    /**
     * The brightness getters are independent service calls; this side does no conversion or range
     * check between their values.
     */
    public int getSystemBrightness() {
        int result = -1;
        try {
            result = mService.getSystemBrightness();
        } catch (Exception e) {
            DLOG("Error getSystemBrightness :" + e);
        }
        return result;
    }

    /***
     * 功能：设置亮度
     *
     * @param brightness
     */
    public int setBrightness(int brightness) {
        int result = -1;
        try {
            result = mService.setBrightness(brightness);
        } catch (Exception e) {
            DLOG("Error setBrightness :" + e);
        }
        return result;
    }

    public int getBrightness() {
        int result = -1;
        try {
            result = mService.getBrightness();
        } catch (Exception e) {
            DLOG("Error getBrightness :" + e);
        }
        return result;
    }

    public int getSystemBrightnessExtend() {
        int result = -1;
        try {
            result = mService.getSystemBrightnessExtend();
        } catch (Exception e) {
            DLOG("Error getSystemBrightnessExtend :" + e);
        }
        return result;
    }

    public boolean isBacklightOnExtend() {
        // false is both the starting value and the result of a thrown call, as in isBacklightOn.
        boolean result = false;
        try {
            result = mService.isBacklightOnExtend();
        } catch (Exception e) {
            DLOG("Error isBacklightOnExtend :" + e);
        }
        return result;
    }

    public boolean isBacklightOn() {
        boolean result = false;
        try {
            result = mService.isBacklightOn();
        } catch (Exception e) {
            DLOG("Error isBacklightOn :" + e);
        }
        return result;
    }

    /***
     * 功能：复位MCU
     */
    public int setMcuReboot() {
        int result = -1;
        try {
            result = mService.setMcuReboot();
        } catch (Exception e) {
            DLOG("Error setMcuReboot :" + e);
        }
        return result;
    }

    /**
     * Picks the target partition by API level: below 27 it uses /system, exactly 30 it uses /odm,
     * and every other level (27 to 29, and 31 upward) uses /oem.
     */
    public void replaceBootanimation(String bootPath) {
        int i = 0;
        if (Build.VERSION.SDK_INT < 27) {
            // The order is needed. The partition is remounted read-write before the old file is
            // removed. The new file is then copied and given mode 644. sync flushes the write
            // before the read-only remount, and the method reboots last.
            String[] data = new String[]{
                    "mount -o rw,remount -t ext4 /system",
                    "rm -rf system/media/bootanimation.zip",
                    "cp  " + shellQuote(bootPath) + " system/media/bootanimation.zip",
                    "chmod 644 system/media/bootanimation.zip",
                    "sync",
                    "mount -o ro,remount -t ext4 /system"
            };
            while (i < data.length) {
                // Each command is passed to Utils.execFor7 one at a time and no result is checked,
                // so the later steps and the reboot still run when an earlier command does not
                // succeed.
                Utils.execFor7(data[i]);
                i++;
            }
        } else if (Build.VERSION.SDK_INT == 30) {
            String[] data = new String[]{
                    "mount -o rw,remount -t ext4 /odm",
                    "rm -rf /odm/media/bootanimation.zip",
                    "cp  " + shellQuote(bootPath) + " /odm/media/bootanimation.zip",
                    "chmod 644 /odm/media/bootanimation.zip",
                    "sync",
                    "mount -o ro,remount -t ext4 /odm"
            };
            while (i < data.length) {
                Utils.execFor7(data[i]);
                i++;
            }
        } else {
            String[] data = new String[]{
                    "mount -o rw,remount -t ext4 /oem",
                    "rm -rf oem/media/bootanimation.zip",
                    "cp  " + shellQuote(bootPath) + " oem/media/bootanimation.zip",
                    "chmod 644 oem/media/bootanimation.zip",
                    "sync",
                    "mount -o ro,remount -t ext4 /oem"
            };
            while (i < data.length) {
                Utils.execFor7(data[i]);
                i++;
            }
        }
        rebootNow();
    }

    public void turnOnHDMI() {
    }

    public void turnOffHDMI() {
    }

    public void turnOnBacklightExtend() {
        try {
            mService.turnOnBacklightExtend();
        } catch (Exception e) {
            DLOG("Error turnOnBacklightExtend :" + e);
        }
    }

    public void turnOffBacklightExtend() {
        try {
            mService.turnOffBacklightExtend();
        } catch (Exception e) {
            DLOG("Error turnOffBacklightExtend :" + e);
        }
    }

    public void turnOnBacklight() {
        try {
            mService.turnOnBacklight();
        } catch (Exception e) {
            DLOG("Error turnOnBacklight :" + e);
        }
    }

    public void turnOffBacklight() {
        try {
            mService.turnOffBacklight();
        } catch (Exception e) {
            DLOG("Error turnOffBacklight :" + e);
        }
    }

    public void setOemFunc(String flag) {
        try {
            mService.setOemFunc(flag);
        } catch (Exception e) {
            DLOG("Error setOemFunc:" + e);
        }
    }

    /**
     * No order among enableWatchdog, feedWatchdog and disableWatchdog is enforced here; each is
     * one independent service call whose failure is only logged.
     */
    public void feedWatchdog() {
        try {
            mService.feedWatchdog();
        } catch (Exception e) {
            DLOG("Error feedWatchdog:" + e);
        }

    }

    public void enableWatchdog() {
        try {
            mService.enableWatchdog();
        } catch (Exception e) {
            DLOG("Error enableWatchdog:" + e);
        }

    }

    public void disableWatchdog() {
        try {
            mService.disableWatchdog();
        } catch (Exception e) {
            DLOG("Error disableWatchdog:" + e);
        }
    }

    public int setDeviceMacaddress(String mac) {
        int result = -1;
        try {
            result = mService.setDeviceMacaddress(mac);
        } catch (Exception e) {
            DLOG("Error setDeviceMacaddress :" + e);
        }
        return result;
    }

    public int setDeviceSerialno(String serialno) {
        int result = -1;
        try {
            result = mService.setDeviceSerialno(serialno);
        } catch (Exception e) {
            DLOG("Error setDeviceMacaddress :" + e);
        }
        return result;
    }

    public String getDeviceCustom(int index) {
        // Indices below 16 are refused locally without contacting the service: index 3 returns ""
        // at once, while index 16 goes to the service.
        if (index < 16) {
            return "";
        }
        String str = "";
        try {
            str = mService.getDeviceCustom(index);
        } catch (Exception e) {
            DLOG("Error getDeviceCustom :" + e);
        }
        return str;
    }

    public int setDeviceCustom(int index, String custom) {
        // Same lower bound as getDeviceCustom: index 15 returns -1 immediately, and index 16
        // passes custom to the service unchanged.
        if (index < 16) {
            return -1;
        }
        int result = -1;
        try {
            result = mService.setDeviceCustom(index, custom);
        } catch (Exception e) {
            DLOG("Error ssetDeviceCustom :" + e);
        }
        return result;
    }

    public int getSensorReport() {
        int result = -1;
        try {
            result = mService.getSensorReport();
        } catch (Exception e) {
            DLOG("Error setSensorReport :" + e);
        }
        return result;
    }

    public int setSensorReport(int num) {
        int result = -1;
        try {
            result = mService.setSensorReport(num);
        } catch (Exception e) {
            DLOG("Error setSensorReport :" + e);
        }
        return result;
    }

    public boolean getBugReport() {
        boolean result = false;
        try {
            result = mService.getBugReport();
        } catch (Exception e) {
            DLOG("Error setBugReport :" + e);
        }
        return result;
    }

    public int setBugReport(boolean enable) {
        int result = -1;
        try {
            result = mService.setBugReport(enable);
        } catch (Exception e) {
            DLOG("Error setBugReport :" + e);
        }
        return result;
    }


    /**
     * Wraps the argument in single quotes so the shell sees one literal word, and turns each
     * embedded quote into '\'' (close, escaped quote, reopen). For example a'b.zip becomes
     * 'a'\''b.zip'. null yields '', an empty word.
     */
    private static String shellQuote(String arg) {
        if (arg == null) {
            return "''";
        }
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    private void DLOG(String msg) {
        if (DBG) {
            Log.w(TAG, msg);
        }
    }
}
