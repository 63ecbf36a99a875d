/*
 * Clear-cache handler that calls viewModel.clearCache, shows a toast through the view model, then
 * calls onDismiss, in that order.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

class CacheDialogClearAction(
    private val viewModel: MusicViewModel,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearCache()
        viewModel.showToast("缓存已清理")
        onDismiss()
    }
}
