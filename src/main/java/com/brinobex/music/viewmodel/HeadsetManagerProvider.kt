/*
 * Creates a Bluetooth headset manager from the view model's application. A new instance is built
 * on every call; nothing is cached.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.BluetoothHeadsetManager

private fun MusicViewModel.createHeadsetManager(): BluetoothHeadsetManager =
    BluetoothHeadsetManager(getApplication())
internal fun MusicViewModel.headsetManager(): BluetoothHeadsetManager = createHeadsetManager()
