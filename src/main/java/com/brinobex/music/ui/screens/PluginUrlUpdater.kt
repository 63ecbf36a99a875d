/*
 * Text-field change callback that stores every edit in onlineUrl unchanged; whitespace is trimmed
 * later, when the online import runs.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class PluginUrlUpdater(private val onlineUrl: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { setPluginOnlineUrl(onlineUrl, it) }
}

internal fun pluginUrlUpdater(onlineUrl: MutableState<String>): (String) -> Unit = PluginUrlUpdater(onlineUrl)
