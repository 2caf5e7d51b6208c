package cn.quamerix.uno.serialport

import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

object UsbIntentUtil {
    /** The UsbDevice in the intent's UsbManager.EXTRA_DEVICE, or null. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDevice(intent: Intent): UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
}
