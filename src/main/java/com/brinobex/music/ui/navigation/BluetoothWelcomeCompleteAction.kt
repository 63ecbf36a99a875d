/*
 * Adapts the view model's onBluetoothWelcomeAnimationComplete into a plain () -> Unit callback.
 */
package com.brinobex.music.ui.navigation

import com.brinobex.music.viewmodel.MusicViewModel

internal class BluetoothWelcomeCompleteAction(
    private val viewModel: MusicViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBluetoothWelcomeAnimationComplete()
    }
}
