package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.SongItemKt
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.fetchLxLeaderboardSongs

// The LX SDK boards the chart page shows: source, board id, name.
private val lxHotBoards = listOf(
    Triple("wy", "3778678", "网易云热歌榜"),
    Triple("tx", "26", "QQ音乐热歌榜"),
    Triple("kw", "16", "酷我热歌榜"),
    Triple("kg", "8888", "酷狗TOP500")
)

/**
 * The hot chart page: the hot chart loaded at start (热歌榜) and the platforms' boards fetched
 * through the LX SDK (平台榜单). showLocalFirst puts the loaded chart above the boards. A tap plays
 * the tapped song's list from that song.
 */
@Composable
fun HotChartScreen(viewModel: MusicViewModel, onNavigateUp: () -> Unit, showLocalFirst: Boolean = false) {
    var boardSongs by remember { mutableStateOf<List<Song>>(emptyList()) }
    LaunchedEffect(Unit) { boardSongs = fetchLxLeaderboardSongs(lxHotBoards).distinctBy { it.id } }
    val local = "热歌榜" to viewModel.hotChartSongs
    val boards = "平台榜单" to boardSongs
    val sections = if (showLocalFirst) listOf(local, boards) else listOf(boards, local)
    val colors = MaterialTheme.colorScheme
    // The given bottom spacer, run inside a Column as its scope expects.
    val bottomSpacer = `ComposableSingletons$HotChartScreenKt`.lambda_1 as ComposableLambda
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            Text("排行榜", color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            for ((title, songs) in sections) {
                item(key = title) {
                    Text(title, color = colors.primary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 4.dp))
                }
                itemsIndexed(songs, key = { _, song -> title + song.id }) { index, song ->
                    SongItemKt.SongItem(song, index, { viewModel.playPlaylist(songs, index) }, null, Modifier, currentComposer, 0, 24)
                }
            }
            item { Column { bottomSpacer.invoke(this, currentComposer, 0) } }
        }
    }
}
