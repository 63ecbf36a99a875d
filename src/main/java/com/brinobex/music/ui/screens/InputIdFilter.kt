/*
 * Keeps only the digits of each typed value, at most 10, so typing "a1b2c3" stores "123" in
 * inputId.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class InputIdFilter(
    private val inputId: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        inputId.value = it.filter { c -> c.isDigit() }.take(10)
    }
}
