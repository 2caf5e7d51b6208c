/*
 * Plays the Android host and the JavaScript side around the USB receiver. Two devices are added to
 * Robolectric's UsbManager without permission. Attach, permission and detach broadcasts are then
 * sent for them. After each step the shared UsbDeviceRegistry shows whether the adapter's entry is
 * gone, present without a port, or holding an open port. The callback set at the start stands in
 * for JavaScript and is cleared at the end because the registry is static.
 */
package cn.quamerix.uno.serialport;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.facebook.react.bridge.WritableArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The USB receiver in its Android host: the manifest registers it, and the system's attach,
 * permission and detach broadcasts reach it. This example does the host's part and the
 * JavaScript side's part only.
 * mvn -q test -Dtest=UsbExample
 */
@RunWith(RobolectricTestRunner.class)
public class UsbExample {
    private final Application app = RuntimeEnvironment.getApplication();

    private void broadcast(String action, UsbDevice device) {
        // Prints only the text after the action's last dot, such as USB_DEVICE_ATTACHED.
        System.out.println("broadcast " + action.substring(action.lastIndexOf('.') + 1) + " for " + device.getProductName());
        app.sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
        // Idling the main looper delivers the broadcast to its receivers before the method
        // returns, so the next step sees its effects.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void showPort(UsbDevice device) {
        // Looks the device up by the registry's decimal "vendorId:productId" key.
        UsbDeviceRegistry.DeviceEntry entry = UsbDeviceRegistry.getDevices().get(device.getVendorId() + ":" + device.getProductId());
        System.out.println("  registry entry: " + (entry == null ? "gone" : entry.port != null ? "port open" : "no port"));
    }

    @Test
    public void run() {
        // The JavaScript side: print each event, and open an entry for an attached device.
        UsbDeviceRegistry.setCallback((id, message) -> {
            System.out.println("  event " + message.get("event") + " " + id + " " + ((WritableArray) message.get("params")).get(0));
            if ("usb.device_attached".equals(message.get("event"))) {
                String[] ids = id.substring("usb://".length()).split("-");
                // putIfAbsent keeps an entry, and any port it already holds, when the same device
                // attaches twice.
                UsbDeviceRegistry.getDevices().putIfAbsent(Integer.parseInt(ids[0], 16) + ":" + Integer.parseInt(ids[1], 16),
                        new UsbDeviceRegistry.DeviceEntry());
            }
            // From Java the Kotlin callback's Unit result is given as null.
            return null;
        });
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        UsbDevice adapter = UsbDevices.ftdiAdapter();
        UsbDevice keyboard = UsbDevices.keyboard();
        // False means the device has no USB permission yet, so only the permission broadcast below
        // can lead to an open port.
        Shadows.shadowOf(usbManager).addOrUpdateUsbDevice(adapter, false);
        Shadows.shadowOf(usbManager).addOrUpdateUsbDevice(keyboard, false);

        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, adapter);
        showPort(adapter);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, keyboard);
        broadcast("cn.quamerix.uno.serialport.USB_PERMISSION", adapter);
        showPort(adapter);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, keyboard);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, adapter);
        showPort(adapter);
        // The callback is static in UsbDeviceRegistry, so it is cleared to keep it from reaching
        // later tests.
        UsbDeviceRegistry.setCallback(null);
    }
}
