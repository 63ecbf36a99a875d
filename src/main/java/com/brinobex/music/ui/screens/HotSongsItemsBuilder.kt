/*
 * Adds the hot chart songs to a lazy list as one item per song, keyed by song id and sharing one
 * content type; a single SongItemLambda built per call renders every row by index.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

internal class HotSongsItemsBuilder(
    private val hotSongs: List<Song>,
    private val accentColor: Color,
    private val tertiaryBackground: Color,
    private val labelPrimary: Color,
    private val labelSecondary: Color,
    private val viewModel: MusicViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = hotSongs
        val accent = accentColor
        val tert = tertiaryBackground
        val primary = labelPrimary
        val secondary = labelSecondary
        val vm = viewModel
        
        val songItem = SongItemLambda(
            items = items, 
            accentColor = accent, 
            tertiaryBackground = tert, 
            labelPrimary = primary, 
            labelSecondary = secondary, 
            viewModel = vm
        )
        // Lazy list keys must be unique, so two songs with the same id in hotSongs would fail; id
        // keys keep each item's state with its song when the list changes.
        scope.items(
            count = items.size, 
            key = ItemKeyLambda(SongIdKeyLambda, items), 
            contentType = ItemContentTypeLambda(items), 
            itemContent = { index -> songItem(this, index) }
        )
    }
}
