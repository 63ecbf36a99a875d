/*
 * Returns a callback that sets the caller-owned showStylePicker state to false, which recomposes
 * anything reading it.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun HideStylePickerAction(showStylePicker: MutableState<Boolean>): () -> Unit {
    return {
        showStylePicker.value = false
    }
}
