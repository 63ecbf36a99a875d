/*
 * Click handler that, on each call, passes true with the held state to
 * setShowImportFavoritesDialog.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class ImportFavoritesClick(
    private val showImportFavoritesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowImportFavoritesDialog(showImportFavoritesDialog, true)
    }
}
