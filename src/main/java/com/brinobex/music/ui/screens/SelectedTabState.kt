package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Lambda

/**
 * Each call creates a new Int state starting at zero. Structural equality means writing the same
 * number is not treated as a change.
 */
object SelectedTabState : Lambda<MutableState<Int>>(0), Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0, structuralEqualityPolicy())
    }
}
