package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

class QqInputChangeHandler(
    private val inputQq: MutableState<String>
) : Function1<String, Unit> {
    // Keeps only the digits of the input, at most 20 of them
    override fun invoke(string: String) {
        // Digits are filtered before truncating, so "12a345" becomes "12345" and a 25-digit paste
        // keeps its first 20 digits.
        inputQq.value = StringBuilder().apply { for (i in string) { if (Character.isDigit(i)) { append(i) } } }.toString().take(20)
    }
}
