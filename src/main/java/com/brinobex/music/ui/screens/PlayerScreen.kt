package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material.icons.rounded.Lyrics
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * The full-screen player in its plain style: the cover, the song, the progress bar and the controls
 * (play mode, previous, play/pause, next) built from the given player pieces, and the way to the AI
 * effects.
 */
@Composable
fun PlayerScreen(viewModel: MusicViewModel, onNavigateUp: () -> Unit, onOpenAiAudioEffect: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val song = viewModel.currentSong
    val showDownloadQuality = remember { mutableStateOf(false) }
    val showLyrics = remember { mutableStateOf(false) }
    if (showDownloadQuality.value && song != null) DownloadQualityDialog(viewModel, song, showDownloadQuality)
    val modeNames = mapOf(MusicViewModel.PlayMode.LOOP to "列表循环", MusicViewModel.PlayMode.SINGLE to "单曲循环", MusicViewModel.PlayMode.SHUFFLE to "随机播放")
    Column(Modifier.fillMaxSize().background(colors.background).padding(horizontal = 24.dp)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            Text("正在播放", color = colors.onBackground, fontSize = 17.sp, modifier = Modifier.weight(1f))
            IconButton(onClick = ShowDownloadQualityClick(showDownloadQuality)) {
                val dl = viewModel.downloadState
                if (dl is MusicViewModel.DownloadState.Downloading) CircularProgressIndicator(progress = PlayerDownloadButtonProgress(dl.progress), modifier = Modifier.size(24.dp))
                else Icon(Icons.Rounded.Download, contentDescription = "下载", tint = colors.onBackground)
            }
            IconButton(onClick = { showLyrics.value = !showLyrics.value }) {
                Icon(Icons.Rounded.Lyrics, contentDescription = "歌词", tint = if (showLyrics.value) colors.primary else colors.onBackground)
            }
            IconButton(onClick = onOpenAiAudioEffect) {
                Icon(Icons.Rounded.GraphicEq, contentDescription = "AI音效", tint = colors.primary)
            }
        }
        // The cover takes the room left over, so the controls stay on a short screen.
        if (showLyrics.value) LyricsView(viewModel, Modifier.weight(1f).padding(vertical = 24.dp)) else Box(Modifier.weight(1f, fill = false).padding(vertical = 24.dp).aspectRatio(1f).clip(RoundedCornerShape(20.dp)).background(colors.surfaceVariant).align(Alignment.CenterHorizontally)) {
            AsyncImage(model = song?.coverUrl?.ifBlank { null }, contentDescription = song?.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        Text(song?.title.orEmpty(), color = colors.onBackground, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(song?.artist.orEmpty(), color = colors.onSurfaceVariant, fontSize = 15.sp, modifier = Modifier.padding(bottom = 16.dp))
        ThinProgressBar(viewModel, colors.primary, colors.surfaceVariant)
        Row(
            Modifier.fillMaxWidth().padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = TogglePlayModeAction(viewModel), modifier = Modifier.semantics { contentDescription = modeNames.getValue(viewModel.playMode) }) {
                PlayModeIconContent(viewModel, colors.onBackground)()
            }
            IconButton(onClick = PlayPreviousAction(viewModel)) {
                Icon(Icons.Rounded.SkipPrevious, contentDescription = "上一首", tint = colors.onBackground)
            }
            IconButton(onClick = TogglePlayAction(viewModel), modifier = Modifier.semantics { contentDescription = if (viewModel.isPlaying) "暂停" else "播放" }) {
                PlayerPlayPauseContent(viewModel, colors.primary)()
            }
            IconButton(onClick = SkipNextClick(viewModel)) {
                Icon(Icons.Rounded.SkipNext, contentDescription = "下一首", tint = colors.onBackground)
            }
        }
    }
}
