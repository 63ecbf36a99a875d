/*
 * Click action that opens the online import dialog by setting showOnlineImport to true;
 * PluginOnlineImport sets it back to false after a successful import.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class ShowOnlineImportAction(private val showOnlineImport: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { setPluginShowOnlineImport(showOnlineImport, true) }
}

internal fun showOnlineImportAction(showOnlineImport: MutableState<Boolean>): () -> Unit = ShowOnlineImportAction(showOnlineImport)
