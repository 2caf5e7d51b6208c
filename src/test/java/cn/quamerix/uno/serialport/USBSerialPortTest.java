/*
 * Tests the manifest-registered USB receiver by sending attach, detach and permission broadcasts
 * to the application and idling the main looper. Setup installs a proxy IUsbManager binder that
 * records each permission request's device and PendingIntent. It also points UsbDeviceRegistry's
 * callback at two lists and clears the registry's shared device map. The tests then check the
 * registry's state: the current device is cleared on attach and detach, and entries are keyed by
 * decimal "vendorId:productId". Ports open on permission, and connections close on detach.
 */
package cn.quamerix.uno.serialport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/** The USB receiver as the manifest registers it, reached by the system's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class USBSerialPortTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> ids = new ArrayList<>();
    private final List<WritableMap> messages = new ArrayList<>();
    /**
     * Filled together with permissionIntents, so index i in both comes from the same request.
     */
    private final List<UsbDevice> permissionRequests = new ArrayList<>();
    private final List<PendingIntent> permissionIntents = new ArrayList<>();
    private final UsbDevice adapter = UsbDevices.ftdiAdapter();

    @Before
    public void setUp() {
        // Android's USB service, recording the permission requests that UsbManager passes on.
        ShadowServiceManager.addBinderService(Context.USB_SERVICE, IUsbManager.class,
                (IUsbManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUsbManager.class},
                        (proxy, method, args) -> {
                            // Reads the device from argument 0 and the PendingIntent from argument
                            // 2 of requestDevicePermission.
                            if (method.getName().equals("requestDevicePermission")) {
                                permissionRequests.add((UsbDevice) args[0]);
                                permissionIntents.add((PendingIntent) args[2]);
                            }
                            // Methods returning boolean answer false; all others answer null.
                            return method.getReturnType() == boolean.class ? false : null;
                        }));
        // Each report appends its id and message in order; the callback's own result is null.
        UsbDeviceRegistry.setCallback((id, message) -> {
            ids.add(id);
            messages.add(message);
            return null;
        });
        // The device map is reached through a static call and shared across tests, so it is
        // emptied here.
        UsbDeviceRegistry.getDevices().clear();
        // Set here so the attach and detach tests can see it cleared.
        UsbDeviceRegistry.setCurrentDevice(adapter);
    }

    @After
    public void tearDown() {
        // Cleared so later tests or code do not append to this test's lists.
        UsbDeviceRegistry.setCallback(null);
    }

    private void broadcast(String action, UsbDevice device) {
        // The receiver only runs once the main looper is idled.
        app.sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> params(WritableMap message) {
        // "params" holds an array whose first element is the map of device fields.
        return (WritableMap) ((WritableArray) message.get("params")).get(0);
    }

    @Test
    public void attachReportsASerialAdapterAndAsksForPermission() {
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, adapter);

        assertNull(UsbDeviceRegistry.getCurrentDevice());
        assertEquals(List.of("usb://0403-6001"), ids);
        assertEquals("usb.device_attached", messages.get(0).get("event"));
        assertEquals(Map.of("deviceId", "usb:///dev/bus/usb/001/002", "vendorId", 0x0403, "productId", 0x6001,
                "productName", "FT232R USB UART", "serialNumber", "FT5XK2QJ"), params(messages.get(0)));
        assertEquals(List.of(adapter), permissionRequests);

        // The CDC board is reported and asked for permission too; its null name and serial come
        // out as empty strings.
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbDevices.cdcBoard());
        assertEquals("usb://2341-0043", ids.get(1));
        assertEquals("", params(messages.get(1)).get("productName"));
        assertEquals("", params(messages.get(1)).get("serialNumber"));

        // The current device is set again, so the keyboard's HID attach can be shown to leave it,
        // the report list and the permission list unchanged.
        UsbDeviceRegistry.setCurrentDevice(adapter);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbDevices.keyboard());
        assertEquals(2, ids.size());
        assertEquals(2, permissionRequests.size());
        assertSame(adapter, UsbDeviceRegistry.getCurrentDevice());
    }

    @Test
    public void theSystemsPermissionAnswerOpensThePort() throws Exception {
        UsbDeviceRegistry.DeviceEntry entry = new UsbDeviceRegistry.DeviceEntry();
        UsbDeviceRegistry.getDevices().put("1027:24577", entry);
        // This attach asks for permission, capturing the PendingIntent that the system answer
        // below is sent through.
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, adapter);

        // The system answers by sending the request's PendingIntent with the device filled in.
        permissionIntents.get(0).send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, adapter)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // The send is delivered on the main looper; a port on the entry shows that the
        // PendingIntent reached the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(entry.port);
    }

    @Test
    public void permissionOpensThePortOfAnEntryThatHasNone() {
        UsbDeviceRegistry.DeviceEntry entry = new UsbDeviceRegistry.DeviceEntry();
        UsbDeviceRegistry.getDevices().put("1027:24577", entry);

        // The first permission broadcast opens a port for the entry that had none.
        broadcast("cn.quamerix.uno.serialport.USB_PERMISSION", adapter);
        UsbDeviceConnection port = entry.port;
        assertNotNull(port);
        // A second broadcast keeps the same connection rather than opening another.
        broadcast("cn.quamerix.uno.serialport.USB_PERMISSION", adapter);
        assertSame(port, entry.port);

        // The board's key, 9025:67 (0x2341:0x0043), is not in the map; permission for it adds no
        // entry and reports nothing.
        broadcast("cn.quamerix.uno.serialport.USB_PERMISSION", UsbDevices.cdcBoard());
        assertEquals(Map.of("1027:24577", entry), UsbDeviceRegistry.getDevices());
        assertTrue(ids.isEmpty());
    }

    @Test
    public void detachClosesAndDropsTheEntryEvenWhenCloseFails() {
        List<String> closed = new ArrayList<>();
        // The adapter's connection records its close.
        UsbDeviceRegistry.getDevices().put("1027:24577", new UsbDeviceRegistry.DeviceEntry(new UsbDeviceConnection(adapter) {
            @Override
            public void close() {
                closed.add("adapter");
            }
        }));
        UsbDevice board = UsbDevices.cdcBoard();
        // The board's connection throws on close, to show that the entry is dropped anyway.
        UsbDeviceRegistry.getDevices().put("9025:67", new UsbDeviceRegistry.DeviceEntry(new UsbDeviceConnection(board) {
            @Override
            public void close() {
                throw new IllegalStateException("already gone");
            }
        }));
        // The keyboard (0x046D:0xC31C, key 1133:49948) has an entry with no port.
        UsbDeviceRegistry.getDevices().put("1133:49948", new UsbDeviceRegistry.DeviceEntry());

        // Detaching the adapter reports it, clears the current device and closes its connection.
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, adapter);
        assertEquals(List.of("usb://0403-6001"), ids);
        assertEquals("usb.device_detached", messages.get(0).get("event"));
        assertNull(UsbDeviceRegistry.getCurrentDevice());
        assertEquals(List.of("adapter"), closed);

        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, board);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, UsbDevices.keyboard());
        // The board's entry is removed despite the failed close; the keyboard's entry stays, since
        // its detach is ignored.
        assertEquals(List.of("1133:49948"), new ArrayList<>(UsbDeviceRegistry.getDevices().keySet()));
        // The two reports come from the adapter and the board; the keyboard's detach adds none.
        assertEquals(2, ids.size());
    }
}
