/*
 * Setting the shared showOnlineImport flag true reveals the online-import UI that a successful
 * import hides again.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class ShowOnlineImportAction(private val showOnlineImport: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showOnlineImport.value = true
    }
}
