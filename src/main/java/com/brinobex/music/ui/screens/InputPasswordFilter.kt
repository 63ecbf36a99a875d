/*
 * Strips non-digits from each typed password and keeps at most 20, so 25 typed digits store only
 * the first 20.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class InputPasswordFilter(
    private val inputPassword: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        inputPassword.value = it.filter { c -> c.isDigit() }.take(20)
    }
}
