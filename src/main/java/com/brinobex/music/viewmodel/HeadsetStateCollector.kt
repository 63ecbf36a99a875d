package com.brinobex.music.viewmodel

import com.brinobex.music.data.BluetoothHeadsetManager.HeadsetState
import com.brinobex.music.data.BluetoothHeadsetManager.HeadsetType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects headset connection state changes started by initHeadsetMonitoring.
 * Shows a banner on a new connection and the welcome animation once for Bluetooth headsets.
 */
class HeadsetStateCollector(private val viewModel: MusicViewModel) : FlowCollector<HeadsetState> {

    override suspend fun emit(state: HeadsetState) {
        // Read before the state is overwritten, so the banner only shows when the headset goes
        // from disconnected to connected.
        val wasConnected = viewModel.isHeadsetConnected
        viewModel.isHeadsetConnected = state.isConnected
        viewModel.connectedHeadsetName = state.deviceName
        viewModel.headsetType = state.type

        if (state.isConnected && !wasConnected && !viewModel.headsetBannerDismissed) {
            viewModel.showHeadsetBanner = true
        }

        // The shown flag is set in the same step, so later Bluetooth emissions do not show the
        // animation again.
        if (state.isConnected && state.type == HeadsetType.BLUETOOTH && !viewModel.bluetoothWelcomeAnimationShown) {
            viewModel.showBluetoothWelcomeAnimation = true
            viewModel.bluetoothWelcomeAnimationShown = true
        }
    }
}
