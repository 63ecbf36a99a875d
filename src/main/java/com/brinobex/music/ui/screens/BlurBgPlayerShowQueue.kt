/*
 * Callback that opens the queue by setting a captured Compose state flag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/** showQueue.value = true (捕获 showQueue state) */
internal class BlurBgPlayerShowQueue(private val showQueue: MutableState<Boolean>) : Function0<Unit> {
    /**
     * This only ever sets the flag to true and never clears it.
     */
    override fun invoke() { showQueue.value = true }
}
