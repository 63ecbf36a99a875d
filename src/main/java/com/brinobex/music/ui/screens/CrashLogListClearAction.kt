/*
 * Clears the crash logs through the view model, then calls onBack once that call returns.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

class CrashLogListClearAction(
    private val viewModel: MusicViewModel,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearCrashLogs()
        onBack()
    }
}
