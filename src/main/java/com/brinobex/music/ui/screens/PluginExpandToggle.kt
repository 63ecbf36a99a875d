/*
 * Click handler that opens or closes a plugin entry through the shared expandedPluginId state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.lx.PluginEntry

private class PluginExpandToggle(private val isExpanded: Boolean, private val plugin: PluginEntry, private val expandedPluginId: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        // The state holds a single id, so opening one plugin closes any other; isExpanded is read
        // when the handler is built.
        setPluginExpandedId(expandedPluginId, if (isExpanded) null else plugin.id)
    }
}

internal fun pluginExpandToggle(isExpanded: Boolean, plugin: PluginEntry, expandedPluginId: MutableState<String?>): () -> Unit =
    PluginExpandToggle(isExpanded, plugin, expandedPluginId)
