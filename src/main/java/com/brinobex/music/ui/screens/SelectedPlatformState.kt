package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Lambda

/**
 * Each call creates a new String state holding a fixed initial label. Structural equality means
 * writing an equal string is not treated as a change.
 */
object SelectedPlatformState : Lambda<MutableState<String>>(0), Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("全部", structuralEqualityPolicy())
    }
}
