/*
 * Builds a text-field change callback that stores the typed URL and clears any earlier import
 * error, so a stale message disappears once the user edits.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class OnlineUrlChangeHandler(private val onlineUrl: MutableState<String>, private val importError: MutableState<String?>) : (String) -> Unit {
    override fun invoke(value: String) {
        onlineUrl.value = value
        importError.value = null
    }
}

internal fun onlineUrlChangeHandler(onlineUrl: MutableState<String>, importError: MutableState<String?>): (String) -> Unit = OnlineUrlChangeHandler(onlineUrl, importError)
