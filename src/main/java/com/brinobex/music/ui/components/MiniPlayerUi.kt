/*
 * Draws nothing until the view model has a current song. It then shows one rounded column: a row
 * of song info and controls, with ThinProgressBar beneath. Each control forwards to a view-model
 * method (playPrevious, togglePlay, playNext) or to the caller's onQueueClick. Only the info area
 * runs onClick.
 */
package com.brinobex.music.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.QueueMusic
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brinobex.music.ui.screens.ThinProgressBar
import com.brinobex.music.viewmodel.MusicViewModel

// Not named MiniPlayer.kt: the given ComposableSingletons$MiniPlayerKt holds the previous/next
// icons, and a file of that name would make the compiler emit a second one.

/**
 * The bar over the tabs while a song is loaded: cover, title and artist (tap opens the player),
 * previous / play-pause / next, the queue button and a thin progress line that seeks.
 */
@Composable
fun MiniPlayer(viewModel: MusicViewModel, onClick: () -> Unit, onQueueClick: () -> Unit, modifier: Modifier = Modifier) {
    // Without a current song the composable returns early and leaves no empty bar.
    val song = viewModel.currentSong ?: return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the info area all width left by the four buttons, so long titles
            // shrink instead of pushing the buttons off.
            Row(modifier = Modifier.weight(1f).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.size(42.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.primaryContainer),
                    contentAlignment = Alignment.Center
                ) {
                    // The note icon is drawn first, and the cover is drawn over it when it loads.
                    // A blank coverUrl skips the image request, so the icon alone shows.
                    Icon(Icons.Rounded.MusicNote, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimaryContainer)
                    if (song.coverUrl.isNotBlank()) {
                        AsyncImage(model = song.coverUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(42.dp))
                    }
                }
                Spacer(Modifier.width(10.dp))
                Column {
                    // Title and artist stay on one line each and are cut with an ellipsis, so the
                    // row height does not change.
                    Text(song.title, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurface)
                    Text(song.artist, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // The previous and next icons are the given singleton lambdas (raw Function2 to Kotlin).
            IconButton(onClick = { viewModel.playPrevious() }) {
                // Invoked with the current composer and 0 for its changed flags.
                `ComposableSingletons$MiniPlayerKt`.lambda_1.invoke(currentComposer, 0)
            }
            IconButton(onClick = { viewModel.togglePlay() }) {
                // While buffering, a spinner replaces the icon, but tapping still calls
                // togglePlay.
                if (viewModel.isBuffering) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.dp)
                } else {
                    // The icon and its description follow isPlaying: pause while playing, play
                    // otherwise.
                    Icon(
                        if (viewModel.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                        contentDescription = if (viewModel.isPlaying) "暂停" else "播放",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
            IconButton(onClick = { viewModel.playNext() }) {
                // Same call shape as the previous-button lambda above.
                `ComposableSingletons$MiniPlayerKt`.lambda_2.invoke(currentComposer, 0)
            }
            IconButton(onClick = onQueueClick) {
                Icon(Icons.AutoMirrored.Rounded.QueueMusic, contentDescription = "播放列表", tint = MaterialTheme.colorScheme.onSurface)
            }
        }
        // Given primary for the played part and outlineVariant for the track, both taken from the
        // current theme.
        ThinProgressBar(viewModel, MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.outlineVariant)
    }
}
