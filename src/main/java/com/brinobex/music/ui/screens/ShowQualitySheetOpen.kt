/*
 * Opens the quality sheet: the handler returned by showQualitySheetOpen sets the shared
 * MutableState flag to true, undoing HideQualitySheetAction.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class ShowQualitySheetOpen(
    private val showQualitySheet: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        showQualitySheet.value = true
    }
}

internal fun showQualitySheetOpen(showQualitySheet: MutableState<Boolean>): () -> Unit = ShowQualitySheetOpen(showQualitySheet)
