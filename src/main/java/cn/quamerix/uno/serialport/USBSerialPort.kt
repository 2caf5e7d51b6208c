/*
 * Turns Android USB broadcasts into device events and port lifecycle changes. When a supported
 * device is attached, the receiver clears the registry's current device, reports an attach event
 * through the registry callback, and asks the system for permission. The resulting permission
 * broadcast then opens a port for a matching registry entry that does not yet have one. On detach
 * it clears the current device, reports the event, closes any open port and drops the entry.
 * Entries are keyed as decimal "vendorId:productId", and each access to the devices map here is
 * synchronized on that map.
 */
package cn.quamerix.uno.serialport

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log
import com.facebook.react.bridge.Arguments

class USBSerialPort {

    class USBReceiver : BroadcastReceiver() {
        companion object {
            /**
             * Builds a message of the form {event, params:[device map]} and hands it to the
             * registry callback under an id made from the hex vendor and product ids. If no
             * callback is set, the event is dropped without notice.
             */
            @JvmStatic
            fun sendUsbEvent(event: String, device: UsbDevice) {
                try {
                    val message = Arguments.createMap().apply {
                        putString("event", event)
                    }
                    val params = Arguments.createMap().apply {
                        putString("deviceId", "usb://${device.deviceName}")
                        putInt("vendorId", device.vendorId)
                        putInt("productId", device.productId)
                        putString("productName", device.productName ?: "")
                        putString("serialNumber", device.serialNumber ?: "")
                    }
                    val paramsArray = Arguments.createArray().apply {
                        pushMap(params)
                    }
                    message.putArray("params", paramsArray)

                    val vendorId = String.format("%04x", device.vendorId)
                    val productId = String.format("%04x", device.productId)
                    val domid = "usb://$vendorId-$productId"

                    UsbDeviceRegistry.callback?.invoke(domid, message)
                } catch (e: Exception) {
                    Log.e("SerialPort", "发送USB事件失败: ${e.message}")
                }
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "cn.quamerix.uno.serialport.USB_PERMISSION" -> UsbIntentUtil.getDevice(intent)?.let {
                    Log.d("SerialPort", "ACTION_USB_PERMISSION ===> $it")
                    // Uses the same decimal key format as the detach branch, e.g. "4660:10", so a
                    // lookup finds only entries stored that way.
                    val deviceKey = "${it.vendorId}:${it.productId}"
                    synchronized(UsbDeviceRegistry.devices) {
                        // A port is opened only for an entry that already exists and has no port
                        // yet. Devices without an entry are ignored, so this branch never creates
                        // entries.
                        UsbDeviceRegistry.devices[deviceKey]?.let { entry ->
                            if (entry.port == null) {
                                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                                entry.port = UsbDeviceHelper.openPort(usbManager, it)
                            }
                        }
                    }
                }

                UsbManager.ACTION_USB_DEVICE_ATTACHED -> UsbIntentUtil.getDevice(intent)?.let { usbDevice ->
                    UsbDeviceRegistry.lock.also {
                        // Unsupported devices are skipped entirely, with no event, no permission
                        // request and no registry change.
                        if (UsbDeviceHelper.isSupported(usbDevice)) {
                            Log.d("SerialPort", "ACTION_USB_DEVICE_ATTACHED ===> $usbDevice")
                            UsbDeviceRegistry.currentDevice = null

                            sendUsbEvent("usb.device_attached", usbDevice)

                            // The broadcast is limited to this app's package and uses the action
                            // that the permission branch above listens for. FLAG_MUTABLE lets the
                            // system add the device and grant extras to the intent.
                            val permissionIntent = PendingIntent.getBroadcast(
                                context,
                                0,
                                Intent("cn.quamerix.uno.serialport.USB_PERMISSION").setPackage(context.packageName),
                                PendingIntent.FLAG_MUTABLE
                            )
                            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                            usbManager.requestPermission(usbDevice, permissionIntent)
                        }
                    }
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> UsbIntentUtil.getDevice(intent)?.let {
                    UsbDeviceRegistry.lock.also { lk ->
                        if (UsbDeviceHelper.isSupported(it)) {
                            Log.d("SerialPort", "ACTION_USB_DEVICE_DETACHED ===> $it")
                            UsbDeviceRegistry.currentDevice = null

                            sendUsbEvent("usb.device_detached", it)

                            // Each detach of a known key closes that entry's port once, and a
                            // later detach of the same device finds no entry and does nothing.
                            val deviceKey = "${it.vendorId}:${it.productId}"
                            synchronized(UsbDeviceRegistry.devices) {
                                if (UsbDeviceRegistry.devices.containsKey(deviceKey)) {
                                    // The entry is dropped whether or not closing the port succeeds
                                    try {
                                        UsbDeviceRegistry.devices[deviceKey]!!.port?.close()
                                    } catch (e: Exception) {
                                        Log.e("SerialPort", "ACTION_USB_DEVICE_DETACHED error: ${e.message}")
                                    } finally {
                                        UsbDeviceRegistry.devices.remove(deviceKey)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
