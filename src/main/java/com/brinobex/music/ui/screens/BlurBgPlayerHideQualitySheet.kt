/*
 * Callback that closes the quality sheet by clearing a captured Compose state flag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/** showQualitySheet.value = false (捕获 showQualitySheet) */
internal class BlurBgPlayerHideQualitySheet(private val showQualitySheet: MutableState<Boolean>) : Function0<Unit> {
    /**
     * Writing the state makes Compose recompose every reader of the flag.
     */
    override fun invoke() { showQualitySheet.value = false }
}
