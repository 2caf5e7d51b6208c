package cn.quamerix.uno.serialport

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import com.facebook.react.bridge.WritableMap

/**
 * The USB devices the JavaScript side has opened, shared with the USB broadcast receiver.
 */
object UsbDeviceRegistry {
    /** Receives each USB event: the device's "usb://vvvv-pppp" id and the event message. */
    @JvmStatic
    var callback: ((String, WritableMap) -> Unit)? = null

    /** Opened devices, keyed by decimal "vendorId:productId". */
    @JvmStatic
    val devices: MutableMap<String, DeviceEntry> = HashMap()

    /**
     * A shared monitor for the registry. devices is a plain HashMap, which does no locking of its
     * own.
     */
    @JvmStatic
    val lock = Any()

    @JvmStatic
    var currentDevice: UsbDevice? = null

    /** One opened device; port is its open connection, null until permission opens it. */
    class DeviceEntry(@JvmField var port: UsbDeviceConnection? = null)
}
