/*
 * Returns a factory; each call creates a fresh integer state starting at zero.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private fun BottomBarShowTokenInit(): () -> MutableState<Int> {
    return { mutableStateOf(0) }
}
