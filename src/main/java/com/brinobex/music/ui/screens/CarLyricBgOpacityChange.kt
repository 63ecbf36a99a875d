/*
 * Slider handler that truncates the float to Int (42.9f becomes 42), passes it with the state to
 * updateCarLyricBgOpacity, then saves it through LocalStorage.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.LocalStorage

class CarLyricBgOpacityChange(
    private val bgOpacity: MutableState<Int>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val newVal = value.toInt()
        updateCarLyricBgOpacity(bgOpacity, newVal)
        LocalStorage.saveCarLyricBgOpacity(newVal)
    }
}
