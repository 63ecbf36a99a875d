/*
 * Each collector of headsetState registers its own device callback on the main looper. It emits
 * the current state straight away, again on every added or removed output, and unregisters when
 * collection stops. Every emission is a fresh scan of all outputs, and distinctUntilChanged drops
 * any that equal the last one.
 */
package com.brinobex.music.data

import android.app.Application
import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Watches the audio outputs: a Bluetooth or wired headset among them gives a connected state with
 * its name and kind.
 */
class BluetoothHeadsetManager(private val context: Application) {

    enum class HeadsetType { NONE, WIRED, BLUETOOTH }

    data class HeadsetState(val isConnected: Boolean, val deviceName: String?, val type: HeadsetType)

    val headsetState: Flow<HeadsetState> = callbackFlow {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val callback = object : AudioDeviceCallback() {
            // Any device change triggers a full rescan, even a change unrelated to headsets.
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) { trySend(currentState(audioManager)) }
            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) { trySend(currentState(audioManager)) }
        }
        /**
         * Sends the present state before registering, so a collector never starts empty.
         */
        trySend(currentState(audioManager))
        audioManager.registerAudioDeviceCallback(callback, Handler(Looper.getMainLooper()))
        awaitClose { audioManager.unregisterAudioDeviceCallback(callback) }
    }.distinctUntilChanged()

    private fun currentState(audioManager: AudioManager): HeadsetState {
        val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // Bluetooth wins over wired when both are present; with neither, the state is disconnected
        // with no name.
        val device = outputs.firstOrNull { typeOf(it) == HeadsetType.BLUETOOTH } ?: outputs.firstOrNull { typeOf(it) == HeadsetType.WIRED }
            ?: return HeadsetState(false, null, HeadsetType.NONE)
        // deviceName is null when the device reports no product name.
        return HeadsetState(true, device.productName?.toString(), typeOf(device))
    }

    private fun typeOf(device: AudioDeviceInfo): HeadsetType = when (device.type) {
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> HeadsetType.BLUETOOTH
        // USB headsets count as wired; speakers and all other outputs map to NONE.
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET -> HeadsetType.WIRED
        else -> HeadsetType.NONE
    }
}
