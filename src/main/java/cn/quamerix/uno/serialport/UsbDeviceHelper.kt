package cn.quamerix.uno.serialport

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.util.Log

object UsbDeviceHelper {
    /** FTDI, Silicon Labs, WCH and Prolific: the common USB-serial chips. */
    private val SERIAL_VENDOR_IDS = setOf(0x0403, 0x10C4, 0x1A86, 0x067B)

    /** Whether the device is a USB serial adapter: a CDC interface, or a USB-serial chip's vendor. */
    @JvmStatic
    fun isSupported(device: UsbDevice): Boolean =
        device.vendorId in SERIAL_VENDOR_IDS || (0 until device.interfaceCount).any {
            device.getInterface(it).interfaceClass.let { c ->
                c == UsbConstants.USB_CLASS_COMM || c == UsbConstants.USB_CLASS_CDC_DATA
            }
        }

    /**
     * Opens the device and claims its interfaces. The open connection is the port, closed with
     * close(); null when the device cannot be opened or an interface cannot be claimed.
     */
    @JvmStatic
    fun openPort(usbManager: UsbManager, device: UsbDevice): UsbDeviceConnection? {
        // openDevice answers null when the device cannot be opened, for example without USB
        // permission.
        val connection = usbManager.openDevice(device) ?: return null
        for (i in 0 until device.interfaceCount) {
            // force = true takes the interface from a kernel driver that holds it. On any failure
            // the connection is closed, and closing it also releases the interfaces claimed so
            // far.
            if (!connection.claimInterface(device.getInterface(i), true)) {
                Log.e("SerialPort", "Unable to claim interface $i of ${device.deviceName}")
                connection.close()
                return null
            }
        }
        return connection
    }
}
