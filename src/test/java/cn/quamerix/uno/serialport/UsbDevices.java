package cn.quamerix.uno.serialport;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

/** USB devices as Android's USB host service describes them, for the example and the tests. */
public final class UsbDevices {
    private UsbDevices() {
    }

    /** An FTDI USB-serial adapter: supported by its vendor id. */
    public static UsbDevice ftdiAdapter() {
        return device("/dev/bus/usb/001/002", 0x0403, 0x6001, UsbConstants.USB_CLASS_VENDOR_SPEC,
                "FT232R USB UART", "FT5XK2QJ");
    }

    /** A board that speaks CDC, from a vendor that makes no USB-serial chip; no name or serial. */
    public static UsbDevice cdcBoard() {
        // In the registry's decimal keys these ids are 9025 and 67.
        return device("/dev/bus/usb/001/003", 0x2341, 0x0043, UsbConstants.USB_CLASS_COMM, null, null);
    }

    /** A USB keyboard: not a serial adapter. */
    public static UsbDevice keyboard() {
        return device("/dev/bus/usb/001/004", 0x046D, 0xC31C, UsbConstants.USB_CLASS_HID,
                "USB Keyboard", null);
    }

    private static UsbDevice device(String name, int vendorId, int productId, int interfaceClass,
            String productName, String serial) {
        // One configuration with a single interface and no endpoints; only the interface class
        // differs between the devices.
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0, 0);
        UsbInterface serialInterface = new UsbInterface(0, 0, null, interfaceClass, 0, 0);
        serialInterface.setEndpoints(new UsbEndpoint[0]);
        configuration.setInterfaces(new UsbInterface[]{serialInterface});
        return new UsbDevice.Builder(name, vendorId, productId, 0, 0, 0, null, productName, "1.0",
                new UsbConfiguration[]{configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }
}
