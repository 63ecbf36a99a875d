/*
 * Click callback that only sets the shared showBottomSheet flag true, never false.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ShowBottomSheetClick(val showBottomSheet: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { showBottomSheet.value = true }
}
