/*
 * Runs the song-recognition page on top of the view model's songRecognitionState. A single start
 * action checks RECORD_AUDIO: if it is granted, it calls startRecognize; otherwise it launches the
 * permission request. That request's callback either starts recognition or records the denial for
 * the idle prompt. The when over the state picks the prompt, a spinner, the error prompt, the
 * empty prompt or the result list, and RecognizedSongItem renders one match with play and search
 * buttons. Leaving the page calls resetRecognition from the DisposableEffect.
 */
package com.brinobex.music.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.MusicViewModel.SongRecognitionState
import com.brinobex.music.viewmodel.playRecognizedSongNow

/**
 * 听歌识曲: asks for the microphone, records a few seconds, lists the service's matches; a tap plays
 * one, its search button searches it. Nothing found shows the empty state; both offer a retry.
 */
@Composable
fun SongRecognitionScreen(viewModel: MusicViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    var permissionDenied by remember { mutableStateOf(false) }
    // The callback runs after the system permission dialog returns, not when the launcher is
    // created.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionDenied = !granted
        // On grant, recognition starts immediately, so the user does not have to tap again.
        if (granted) viewModel.startRecognize()
    }
    // Every start and retry button on the page shares this lambda, so each of them goes through
    // the permission check again.
    val start = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Clears an earlier denial once the permission has been granted some other way, for
            // example in system settings.
            permissionDenied = false
            viewModel.startRecognize()
        } else {
            // Launching the request does not start recognition; the launcher callback above does
            // that.
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    // Leaving the page drops its result, so the next visit starts afresh.
    DisposableEffect(Unit) { onDispose { viewModel.resetRecognition() } }
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            Text("听歌识曲", color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // Reading the state into a val lets the Error and Success branches use their fields
        // through smart casts.
        when (val state = viewModel.songRecognitionState) {
            // Idle offers the start action, with a message that depends on whether the last
            // permission request was denied.
            SongRecognitionState.Idle -> RecognitionPrompt(
                if (permissionDenied) "需要麦克风权限才能识别歌曲" else "点击开始识别，让手机靠近音源", "开始识别", start
            )
            // Listening and Recognizing share one spinner; only the caption below it differs.
            SongRecognitionState.Listening, SongRecognitionState.Recognizing -> Column(
                Modifier.fillMaxWidth().padding(top = 96.dp), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(Modifier.size(72.dp))
                Spacer(Modifier.height(24.dp))
                Text(if (state == SongRecognitionState.Listening) "正在聆听..." else "正在识别...", color = colors.onBackground, fontSize = 16.sp)
            }
            is SongRecognitionState.Error -> RecognitionPrompt(state.message, "重试", start)
            is SongRecognitionState.Success -> if (state.songs.isEmpty()) {
                RecognitionPrompt("未识别到歌曲，请靠近音源后重试", "重新识别", start)
            } else {
                // The heading shows the match count, e.g. "识别到 3 首歌曲" for three songs.
                Text(
                    "识别到 ${state.songs.size} 首歌曲", color = colors.primary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 4.dp)
                )
                // The onSearch callback writes the song name followed by its artist names, all
                // joined by spaces (e.g. "Name A B"), into searchQuery and then goes back, so the
                // search page opens holding that query.
                val itemContent = songItemContent(
                    state.songs, state.songs, colors.outlineVariant,
                    onPlay = { viewModel.playRecognizedSongNow(it) },
                    onSearch = { song ->
                        viewModel.searchQuery = song.song.name + " " + song.song.artists.joinToString(" ", transform = recognitionArtistName)
                        onBack()
                    }
                )
                // weight(1f) gives the list whatever height is left, which keeps the retry button
                // below it on screen.
                LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                    // Item keys come from songKeyLookup using recognizedSongIdKey, and each row's
                    // content comes from the itemContent built above.
                    items(
                        count = state.songs.size,
                        key = songKeyLookup(recognizedSongIdKey, state.songs),
                        contentType = songContentType(state.songs)
                    ) { index -> itemContent(this, index) }
                }
                // The retry button sits below the list and calls the same start action, so it also
                // checks the permission.
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    Button(onClick = start) { Text("重新识别") }
                }
            }
        }
    }
}

/**
 * Both the round microphone button and the text button call onStart, and the action text also
 * serves as the icon's content description.
 */
@Composable
private fun RecognitionPrompt(message: String, action: String, onStart: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(top = 96.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier.size(120.dp).clip(CircleShape).background(colors.primary).clickable(onClick = onStart),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Mic, contentDescription = action, tint = colors.onPrimary, modifier = Modifier.size(56.dp))
        }
        Spacer(Modifier.height(24.dp))
        Text(message, color = colors.onSurfaceVariant, fontSize = 15.sp)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onStart) { Text(action) }
    }
}

/**
 * The whole row and the play button both call onPlay; the index parameter is zero-based and is
 * shown as index + 1.
 */
@Composable
internal fun RecognizedSongItem(index: Int, song: MusicViewModel.RecognizedSong, onPlay: () -> Unit, onSearch: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onPlay).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("${index + 1}", color = colors.onSurfaceVariant, fontSize = 14.sp, modifier = Modifier.width(20.dp))
        AsyncImage(
            model = song.song.album?.picUrl?.ifBlank { null }, contentDescription = song.song.album?.name,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(colors.surfaceVariant)
        )
        Column(Modifier.weight(1f)) {
            Text(song.song.name, color = colors.onBackground, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A missing album becomes an empty string, which the blank check below then drops.
            val album = song.song.album?.name.orEmpty()
            Text(
                song.song.artists.joinToString("/", transform = recognizedSongArtistName) + if (album.isNotBlank()) " · $album" else "",
                color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
        IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "搜索", tint = colors.onSurfaceVariant) }
        IconButton(onClick = onPlay) { Icon(Icons.Filled.PlayArrow, contentDescription = "播放", tint = colors.primary) }
    }
}
