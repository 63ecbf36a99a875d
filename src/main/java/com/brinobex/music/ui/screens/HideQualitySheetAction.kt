/*
 * No-argument callback that closes the quality sheet by setting its shared MutableState flag to
 * false.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class HideQualitySheetAction(
    private val showQualitySheet: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        showQualitySheet.value = false
    }
}
