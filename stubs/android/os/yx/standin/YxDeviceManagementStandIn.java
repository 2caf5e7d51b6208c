/*
 * Stand-in for the kiosk board's "yx_device_management" system service, which belongs to the
 * board's firmware and is not on these machines. It keeps in memory what its setters are given,
 * so each getter returns what was set; power calls are counted and answered as done (0). IMEI,
 * SIM serial and DC status are the values it is built with.
 */
package android.os.yx.standin;

import android.os.yx.IYxDeviceManagementService;
import android.os.yx.IYxGpioListener;
import android.os.yx.IYxInstallListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YxDeviceManagementStandIn extends IYxDeviceManagementService.Stub {
    /** One silentInstallApk request that reached the service. */
    public static class InstallRequest {
        public final IYxInstallListener listener;
        public final String apkPath;
        public final boolean autostart;

        InstallRequest(IYxInstallListener listener, String apkPath, boolean autostart) {
            this.listener = listener;
            this.apkPath = apkPath;
            this.autostart = autostart;
        }
    }

    private final String imei;
    private final String simSerialNumber;
    private final int dcStatus;

    public int screenRotation;
    public int mobileCarrier;
    public final Map<Integer, String> gpioDirections = new HashMap<>();
    public final Map<Integer, Integer> gpioValues = new HashMap<>();
    public final Map<Integer, List<IYxGpioListener>> gpioListeners = new HashMap<>();
    public final Map<Integer, Boolean> leds = new HashMap<>();
    public int brightness;
    public boolean backlightOn = true;
    public boolean backlightOnExtend = true;
    public boolean otg = true;
    public boolean statusBarShown = true;
    public boolean navBarShown = true;
    public int sensorReport;
    public boolean bugReport;
    public final Map<Integer, String> customs = new HashMap<>();
    public String serialno = "";
    public String macAddress = "";
    public boolean watchdogEnabled;
    public int watchdogFeeds;
    public String oemFunc;
    public String upgradePath;
    public boolean upgradeDelete;
    public boolean upgradeWithDialog;
    public final List<InstallRequest> installs = new ArrayList<>();
    public int shutdowns;
    public int reboots;
    public int mcuReboots;

    public YxDeviceManagementStandIn(String imei, String simSerialNumber, int dcStatus) {
        this.imei = imei;
        this.simSerialNumber = simSerialNumber;
        this.dcStatus = dcStatus;
    }

    @Override
    public int setScreenRotation(int screen) {
        screenRotation = screen;
        return 0;
    }

    @Override
    public int getScreenRotation() {
        return screenRotation;
    }

    @Override
    public int shutDownNow() {
        shutdowns++;
        return 0;
    }

    @Override
    public int rebootNow() {
        reboots++;
        return 0;
    }

    @Override
    public int setGpioValue(int port, int value) {
        gpioValues.put(port, value);
        return 0;
    }

    @Override
    public int getGpioValue(int port) {
        return gpioValues.getOrDefault(port, 0);
    }

    @Override
    public String getSerialno() {
        return serialno;
    }

    @Override
    public void register(IYxGpioListener listener, int gpioPort) {
        gpioListeners.computeIfAbsent(gpioPort, port -> new ArrayList<>()).add(listener);
    }

    @Override
    public void unregistListener(IYxGpioListener listener, int gpioPort) {
        List<IYxGpioListener> listeners = gpioListeners.get(gpioPort);
        if (listeners != null) {
            listeners.removeIf(l -> l.asBinder() == listener.asBinder());
        }
    }

    @Override
    public void registerinstall(IYxInstallListener listener, String apkPath, boolean autostart) {
        installs.add(new InstallRequest(listener, apkPath, autostart));
    }

    @Override
    public boolean setGpioDirection(int port, int direction) {
        gpioDirections.put(port, direction == 0 ? "in" : "out");
        return true;
    }

    @Override
    public String getGpioDirection(int port) {
        return gpioDirections.getOrDefault(port, "in");
    }

    @Override
    public int setDeviceSerialno(String serialno) {
        this.serialno = serialno;
        return 0;
    }

    @Override
    public int setDeviceMacaddress(String macAddress) {
        this.macAddress = macAddress;
        return 0;
    }

    @Override
    public String getDeviceMacaddress() {
        return macAddress;
    }

    @Override
    public int setDeviceCustom(int type, String custom) {
        customs.put(type, custom);
        return 0;
    }

    @Override
    public String getDeviceCustom(int type) {
        return customs.getOrDefault(type, "");
    }

    @Override
    public int setLedStatus(int ledid, boolean status) {
        leds.put(ledid, status);
        return 0;
    }

    @Override
    public int getLedStatus(int ledid) {
        return leds.getOrDefault(ledid, false) ? 1 : 0;
    }

    @Override
    public int setBrightness(int brightness) {
        this.brightness = brightness;
        return 0;
    }

    @Override
    public int getBrightness() {
        return brightness;
    }

    @Override
    public int getDcStatus() {
        return dcStatus;
    }

    @Override
    public int changeMobileCarrier(int carrier) {
        mobileCarrier = carrier;
        return 0;
    }

    @Override
    public int setMcuReboot() {
        mcuReboots++;
        return 0;
    }

    @Override
    public String getOtgMode() {
        return otg ? "otg" : "host";
    }

    @Override
    public int setOtgMode(boolean otg) {
        this.otg = otg;
        return 0;
    }

    @Override
    public String getTelephonyImei() {
        return imei;
    }

    @Override
    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    @Override
    public void turnOffBacklight() {
        backlightOn = false;
    }

    @Override
    public void turnOnBacklight() {
        backlightOn = true;
    }

    @Override
    public boolean isBacklightOn() {
        return backlightOn;
    }

    @Override
    public int getSystemBrightness() {
        return brightness;
    }

    @Override
    public void turnOffBacklightExtend() {
        backlightOnExtend = false;
    }

    @Override
    public void turnOnBacklightExtend() {
        backlightOnExtend = true;
    }

    @Override
    public boolean isBacklightOnExtend() {
        return backlightOnExtend;
    }

    @Override
    public int getSystemBrightnessExtend() {
        return brightness;
    }

    @Override
    public int setBugReport(boolean bugreport) {
        bugReport = bugreport;
        return 0;
    }

    @Override
    public boolean getBugReport() {
        return bugReport;
    }

    @Override
    public int setStaBar(boolean show) {
        statusBarShown = show;
        return 0;
    }

    @Override
    public int setNavBar(boolean show) {
        navBarShown = show;
        return 0;
    }

    @Override
    public void setOemFunc(String allow) {
        oemFunc = allow;
    }

    @Override
    public int setSensorReport(int interval) {
        sensorReport = interval;
        return 0;
    }

    @Override
    public int getSensorReport() {
        return sensorReport;
    }

    @Override
    public void upgradeSystem(String path) {
        upgradePath = path;
    }

    @Override
    public void setUpdateSystemWithDialog(boolean withDialog) {
        upgradeWithDialog = withDialog;
    }

    @Override
    public void setUpdateSystemDelete(boolean delete) {
        upgradeDelete = delete;
    }

    @Override
    public void enableWatchdog() {
        watchdogEnabled = true;
    }

    @Override
    public void feedWatchdog() {
        watchdogFeeds++;
    }

    @Override
    public void disableWatchdog() {
        watchdogEnabled = false;
    }
}
