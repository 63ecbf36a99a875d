/*
 * Returns a factory; each call creates a new Boolean state that starts as true.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private fun BottomBarVisibleInit(): () -> MutableState<Boolean> {
    return { mutableStateOf(true) }
}
