/*
 * Slider handler that truncates the float (18.7f becomes 18), passes it to updateCarLyricFontSize
 * with the state, then saves it via LocalStorage.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.LocalStorage

class CarLyricFontSizeChange(
    private val fontSize: MutableState<Int>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val newVal = value.toInt()
        updateCarLyricFontSize(fontSize, newVal)
        LocalStorage.saveCarLyricFontSize(newVal)
    }
}
