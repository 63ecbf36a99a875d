/*
 * Click callback setting the shared showEqualizer flag to true; it never clears it.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ShowEqualizerClick(val showEqualizer: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { showEqualizer.value = true }
}
