package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 车载歌词: the playing song's lyric in big lines on black at the chosen opacity, the sung line
 * kept in view; the lyric lines come from the view model's lyric pipeline.
 */
@Composable
fun CarLyricMode(viewModel: MusicViewModel, fontSize: Int, bgOpacity: Int, onOpenSettings: () -> Unit, onExit: () -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.Black.copy(alpha = bgOpacity / 100f))) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(viewModel.currentSong?.title.orEmpty(), color = Color.White, fontSize = 18.sp, modifier = Modifier.weight(1f).padding(start = 16.dp))
            IconButton(onClick = onOpenSettings) { Icon(Icons.Rounded.Settings, contentDescription = "车载歌词设置", tint = Color.White) }
            IconButton(onClick = onExit, modifier = Modifier.semantics { contentDescription = "退出车载歌词" }) {
                `ComposableSingletons$PlayerScreenKt$10`.INSTANCE.invoke(currentComposer, 0)
            }
        }
        CarLyricLines(viewModel, fontSize)
    }
}

/** The lyric lines, the sung one bold and kept in view. */
@Composable
fun CarLyricLines(viewModel: MusicViewModel, fontSize: Int) {
    val lyrics = viewModel.lyrics
    val currentIdx = viewModel.currentLyricIndex
    val listState = rememberLazyListState()
    val timeKey = carLyricTimeKey()
    LaunchedEffect(currentIdx, lyrics) { if (currentIdx in lyrics.indices) listState.animateScrollToItem(currentIdx) }
    if (lyrics.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("暂无歌词", color = Color.White.copy(alpha = 0.55f), fontSize = fontSize.sp) }
    } else {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(count = lyrics.size, key = carLyricKeyAt(timeKey, lyrics), contentType = carLyricItemType(lyrics)) { index ->
                CarLyricItem(this, lyrics, index, currentIdx, fontSize)
            }
        }
    }
}
