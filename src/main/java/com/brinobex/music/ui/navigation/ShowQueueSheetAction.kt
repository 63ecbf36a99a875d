/*
 * Sets the shared queue-sheet flag to true and never sets it back to false.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.runtime.MutableState

internal class ShowQueueSheetAction(
    private val showQueueSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showQueueSheet.value = true
    }
}
