/*
 * Builds the lazy-list body of a player-style picker with one item per PlayerStyle entry, where
 * the key, content type and item content each come from a helper given the same entries list. The
 * factory at the bottom returns the private class as a plain function type.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.brinobex.music.viewmodel.MusicViewModel

/** LazyListScope content block extracted from PlayerStylePickerDialog. */
private class PlayerStyleList(
    private val currentStyle: MusicViewModel.PlayerStyle,
    private val onStyleSelected: (MusicViewModel.PlayerStyle) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // One list is shared by every helper, so index i means the same style in the key, the
        // content type and the content.
        val entries = MusicViewModel.PlayerStyle.entries.toList()
        scope.items(
            count = entries.size,
            key = StyleItemKey(PlayerStyleKeySelector, entries),
            contentType = StyleItemContentType(PlayerStyleContentTypeSelector, entries),
            itemContent = PlayerStyleContent(entries, currentStyle, onStyleSelected, onDismiss)
        )
    }
}

internal fun playerStyleList(currentStyle: MusicViewModel.PlayerStyle, onStyleSelected: (MusicViewModel.PlayerStyle) -> Unit, onDismiss: () -> Unit): (LazyListScope) -> Unit =
    PlayerStyleList(currentStyle, onStyleSelected, onDismiss)
