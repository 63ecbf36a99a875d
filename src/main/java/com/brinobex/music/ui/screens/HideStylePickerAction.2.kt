/*
 * No-argument callback that hides the style picker by setting its shared MutableState flag to
 * false.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class HideStylePickerAction(
    private val showStylePicker: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        showStylePicker.value = false
    }
}
