/*
 * Fills a lazy list with one row per history song, keyed by song id and sharing one content type,
 * then adds a 16 dp spacer after the last row.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

internal class HistoryItemsLambda(
    private val history: List<Song>,
    private val viewModel: MusicViewModel,
    private val showQueue: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val content = ItemContentLambda(history, viewModel, showQueue)
        // Song ids serve as item keys, so they must be unique within history, because Compose lazy
        // lists reject duplicate keys.
        p1.items(
            history.size,
            ItemKeyLambda({ _, song -> song.id }, history),
            ItemContentTypeLambda(history),
        ) { index -> content(this, index) }
        p1.item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}
