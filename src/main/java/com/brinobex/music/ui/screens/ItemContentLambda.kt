/*
 * Draws one history row for the song at a given index: its 1-based number, its title and artist,
 * and a close button. Tapping the row plays the song and clears the shared showQueue flag. The
 * close button removes the song from history. The lazy item scope is passed in but not read.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

class ItemContentLambda(
    private val items: List<Song>,
    private val viewModel: MusicViewModel,
    private val showQueue: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") lazyItem: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this throws. HistoryItemsLambda keeps it in range by
        // passing history.size with the same list.
        val song = items[index]
        // Clipping before clickable keeps the touch ripple inside the rounded corners, and padding
        // after clickable keeps the padded area tappable.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        viewModel.playSong(song)
                        showQueue.value = false
                    }
                    .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The shown number is index plus one, so index 0 shows 1. The fixed 36 dp width keeps
            // titles aligned whatever the digit count.
            Text(
                text = "${index + 1}", fontSize = 16.sp,
                modifier = Modifier.width(36.dp),
                color = Color.White.copy(alpha = 0.5f),
            )
            // Weight 1 gives the text column all the width left after the number and the 32 dp
            // button. Single-line ellipsis stops long titles or artists from pushing the button
            // out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = song.title,
                    fontSize = 15.sp,
                    color = Color.White.copy(alpha = 0.85f),
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = song.artist,
                    fontSize = 12.sp,
                    color = Color.White.copy(alpha = 0.5f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The button takes its own click, so removing a song does not also fire the row's
            // clickable and play it.
            IconButton(
                onClick = { viewModel.removeFromHistory(song) },
                modifier = Modifier.size(32.dp),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
