/*
 * Lists playlists from the view model's square feed, one tab per entry of squareTabs, with
 * platform chips on tab index 2. Every tab or chip change calls selectSquareTab. The screen holds
 * no state of its own: the items, the loading flag and whether more pages exist are all read back
 * from the view model on recomposition. The first load runs only when squarePlaylists is empty, so
 * coming back to the screen keeps what was already loaded. squareSubtitle builds each row's second
 * line from the fields that are set.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brinobex.music.viewmodel.MusicViewModel

// The platforms of the 最新 tab (LX SDK song lists), by source code.
private val squareSources = listOf("wy" to "网易云", "tx" to "QQ音乐", "kw" to "酷我", "kg" to "酷狗")

/**
 * 歌单广场: 精选 / 热门 / 最新 / 推荐 / 排行榜 playlists of the platforms; a tap opens one
 * (onPlaylistClick gets its platform and id), 加载更多 pages on where the list has more.
 */
@Composable
fun PlaylistSquareScreen(viewModel: MusicViewModel, onBack: () -> Unit, onPlaylistClick: (String, String) -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Keyed on the view model, so this runs once per instance. It reloads the tab that was
    // selected last rather than the first one.
    LaunchedEffect(viewModel) {
        if (viewModel.squarePlaylists.isEmpty()) viewModel.selectSquareTab(viewModel.squareTab)
    }
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            Text("歌单广场", color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // squareTab is used as the tab index, so it has to stay within the range of squareTabs.
        TabRow(selectedTabIndex = viewModel.squareTab) {
            viewModel.squareTabs.forEachIndexed { i, title ->
                Tab(selected = viewModel.squareTab == i, onClick = { viewModel.selectSquareTab(i) }, text = { Text(title) })
            }
        }
        // The chips are tied to the hard-coded index 2. A chip re-selects that tab with its own
        // source, and the chip equal to squareSource shows as selected.
        if (viewModel.squareTab == 2) {
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                squareSources.forEach { (source, label) ->
                    FilterChip(selected = viewModel.squareSource == source, onClick = { viewModel.selectSquareTab(2, source) }, label = { Text(label) })
                }
            }
        }
        val items = viewModel.squareItems
        // With no items, the message depends on squareLoading. The list below still follows and
        // may hold only the 加载更多 button.
        if (items.isEmpty()) {
            Text(if (viewModel.squareLoading) "加载中…" else "暂无歌单", color = colors.onSurfaceVariant, modifier = Modifier.padding(24.dp))
        }
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(items) { _, playlist ->
                Row(
                    Modifier.fillMaxWidth().clickable { onPlaylistClick(playlist.platform, playlist.originalId) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = playlist.coverUrl.ifBlank { null },
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(colors.surfaceVariant)
                    )
                    Column(Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(playlist.name, color = colors.onBackground, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(squareSubtitle(playlist), color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
                    }
                }
            }
            // The button appears only while the view model reports more pages. It is disabled and
            // reads 加载中… during a load, so a second tap cannot start another load.
            if (viewModel.squareHasMore) {
                item {
                    TextButton(onClick = { viewModel.loadMoreSquare() }, enabled = !viewModel.squareLoading, modifier = Modifier.fillMaxWidth()) {
                        Text(if (viewModel.squareLoading) "加载中…" else "加载更多")
                    }
                }
            }
        }
    }
}

// The creator, the play count (in 万 past ten thousand) and the number of songs, those known.
private fun squareSubtitle(playlist: com.brinobex.music.data.model.Playlist): String = listOfNotNull(
    playlist.creator.ifBlank { null },
    playlist.playCount.takeIf { it > 0 }?.let { if (it >= 10_000) "${it / 10_000}万次播放" else "${it}次播放" },
    playlist.trackCount.takeIf { it > 0 }?.let { "${it}首" }
).joinToString(" · ")
