/*
 * Resets the ID, password and QQ fields to empty strings and switches subPage to "register" when
 * run as a no-argument callback.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class ClearFormAction(
    private val inputId: MutableState<String>,
    private val inputPassword: MutableState<String>,
    private val inputQq: MutableState<String>,
    private val subPage: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        inputId.value = ""
        inputPassword.value = ""
        inputQq.value = ""
        subPage.value = "register"
    }
}
