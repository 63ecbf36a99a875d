/*
 * Coordinates the exclusive hold on one USB audio device through shared state: the chosen device,
 * its open connection and the claimed interfaces. start() registers the broadcast receiver and
 * then calls acquire(), which picks the first audio device and either opens it at once or asks for
 * permission; the permission broadcast then leads to open(). The receiver also re-runs acquire()
 * on attach while nothing is open, and release() on detach of the held device. stop() does nothing
 * unless start() ran; it unregisters the receiver and releases the connection. status, lastError,
 * deviceName and logs are Compose state, so a screen reading them redraws on each change.
 */
package com.brinobex.music.data

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

/**
 * USB 独占: while on, holds an attached USB audio device (R.xml.device_filter's class) for the app
 * alone: asks for the USB permission, opens the device and claims its audio interfaces, and lets
 * go when switched off or when the device is pulled out. A device attached while on is taken at
 * once. Each step goes to the auth log.
 */
class UsbExclusiveManager(private val context: Application) {

    /**
     * time is wall-clock milliseconds from System.currentTimeMillis().
     */
    class LogEntry(val time: Long, val level: LogLevel, val message: String)

    var status by mutableStateOf(DeviceStatus.IDLE)
        private set
    /**
     * Only a successful open() resets this to SUCCESS, so after stop() or a granted permission it
     * still holds the last failure code.
     */
    var lastError by mutableStateOf(UsbExclusiveErrorCode.SUCCESS)
        private set
    var deviceName by mutableStateOf<String?>(null)
        private set
    var logs by mutableStateOf<List<LogEntry>>(emptyList())
        private set

    /**
     * When the service is missing, acquire() ends with SYSTEM_SERVICE_UNAVAILABLE and open() with
     * OPEN_FAILED.
     */
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
    private var active = false
    /**
     * Broadcasts are matched to this device by deviceName; release() keeps it, so a later detach
     * of the same device is still recognised.
     */
    private var device: UsbDevice? = null
    private var connection: UsbDeviceConnection? = null
    /**
     * The interfaces that release() gives back; set only when every audio interface was claimed.
     */
    private var claimed: List<UsbInterface> = emptyList()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val dev = IntentCompat.getParcelableExtra(intent, UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
            when (intent.action) {
                ACTION_USB_PERMISSION -> when {
                    // Answers about another device, or without a device extra, are ignored, e.g. a
                    // stale request for a device that acquire() has since replaced.
                    dev == null || dev.deviceName != device?.deviceName -> {}
                    intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) -> {
                        status = DeviceStatus.PERMISSION_GRANTED
                        log(LogLevel.INFO, "已获得 USB 权限")
                        open(dev)
                    }
                    else -> fail(DeviceStatus.PERMISSION_DENIED, UsbExclusiveErrorCode.PERMISSION_DENIED)
                }
                // A new attach is handled only while no connection is open, so an already held
                // device is never swapped.
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> if (connection == null) acquire()
                UsbManager.ACTION_USB_DEVICE_DETACHED -> if (dev != null && dev.deviceName == device?.deviceName) {
                    release()
                    // release() runs first, then status ends as DETACHED with a WARN entry rather
                    // than an ERROR.
                    fail(DeviceStatus.DETACHED, UsbExclusiveErrorCode.DEVICE_DETACHED)
                }
            }
        }
    }

    fun start() {
        // Repeated start() calls would otherwise register the receiver twice.
        if (active) return
        active = true
        val filter = IntentFilter(ACTION_USB_PERMISSION).apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        log(LogLevel.INFO, "USB 独占已开启")
        acquire()
    }

    fun stop() {
        if (!active) return
        active = false
        // Unregistering first means no later broadcast can reach acquire() or open() after the
        // device is let go.
        context.unregisterReceiver(receiver)
        release()
        status = DeviceStatus.RELEASED
        log(LogLevel.INFO, "USB 独占已关闭，设备已释放")
    }

    private fun acquire() {
        val manager = usbManager ?: return fail(DeviceStatus.ERROR, UsbExclusiveErrorCode.SYSTEM_SERVICE_UNAVAILABLE)
        val devices = manager.deviceList.values
        // No devices at all gives DEVICE_NOT_FOUND; only hubs or other non-audio devices give
        // UNSUPPORTED_DEVICE.
        val dac = devices.firstOrNull { isAudioDevice(it) }
            ?: return fail(DeviceStatus.ERROR, if (devices.isEmpty()) UsbExclusiveErrorCode.DEVICE_NOT_FOUND else UsbExclusiveErrorCode.UNSUPPORTED_DEVICE)
        device = dac
        deviceName = dac.productName ?: dac.deviceName
        log(LogLevel.INFO, "发现设备 $deviceName")
        if (manager.hasPermission(dac)) {
            status = DeviceStatus.PERMISSION_GRANTED
            open(dac)
        } else {
            status = DeviceStatus.REQUESTING_PERMISSION
            log(LogLevel.INFO, "正在请求 USB 权限")
            // From API 31 a PendingIntent must state its mutability, and the system adds the
            // device and the grant result as extras, so it has to be mutable.
            val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            manager.requestPermission(dac, PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), flags))
        }
    }

    private fun open(dac: UsbDevice) {
        val conn = usbManager?.openDevice(dac) ?: return fail(DeviceStatus.ERROR, UsbExclusiveErrorCode.OPEN_FAILED)
        val audio = (0 until dac.interfaceCount).map { dac.getInterface(it) }.filter { it.interfaceClass == UsbConstants.USB_CLASS_AUDIO }
        // all stops at the first claim that fails; force = true lets a claim detach a kernel
        // driver. Every audio interface is then released, including any never claimed, before the
        // connection is closed.
        if (!audio.all { conn.claimInterface(it, true) }) {
            audio.forEach { conn.releaseInterface(it) }
            conn.close()
            return fail(DeviceStatus.ERROR, UsbExclusiveErrorCode.INTERFACE_CLAIM_FAILED)
        }
        connection = conn
        claimed = audio
        status = DeviceStatus.CONNECTED
        lastError = UsbExclusiveErrorCode.SUCCESS
        log(LogLevel.INFO, "已独占 $deviceName（${audio.size} 个音频接口）")
    }

    /**
     * Leaves status and lastError alone; each caller sets them afterwards.
     */
    private fun release() {
        connection?.let { conn ->
            claimed.forEach { conn.releaseInterface(it) }
            conn.close()
        }
        connection = null
        claimed = emptyList()
    }

    // Hubs and other non-audio devices are not taken.
    private fun isAudioDevice(dev: UsbDevice): Boolean =
        dev.deviceClass != UsbConstants.USB_CLASS_HUB && (dev.deviceClass == UsbConstants.USB_CLASS_AUDIO ||
            (0 until dev.interfaceCount).any { dev.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_AUDIO })

    /**
     * Sets both fields and logs the code's message; only DEVICE_DETACHED is a warning.
     */
    private fun fail(newStatus: DeviceStatus, code: UsbExclusiveErrorCode) {
        status = newStatus
        lastError = code
        log(if (code == UsbExclusiveErrorCode.DEVICE_DETACHED) LogLevel.WARN else LogLevel.ERROR, code.message)
    }

    private fun log(level: LogLevel, message: String) {
        // A new list is assigned instead of adding to the old one, so the state change is seen.
        logs = logs + LogEntry(System.currentTimeMillis(), level, message)
    }

    companion object {
        /**
         * Used both in the receiver's filter and in the package-bound permission intent.
         */
        const val ACTION_USB_PERMISSION = "com.brinobex.music.USB_PERMISSION"
    }
}
