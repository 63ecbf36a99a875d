/*
 * Callback that closes the style picker by clearing a captured Compose state flag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/** showStylePicker.value = false (捕获 showStylePicker) */
internal class BlurBgPlayerHideStylePicker(private val showStylePicker: MutableState<Boolean>) : Function0<Unit> {
    /**
     * Writing the state makes Compose recompose every reader of the flag.
     */
    override fun invoke() { showStylePicker.value = false }
}
