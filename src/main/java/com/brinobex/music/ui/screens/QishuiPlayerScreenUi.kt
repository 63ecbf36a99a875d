/*
 * Draws the full-screen 汽水 player: a top bar, a cover card that takes the free height, then title,
 * artist, progress bar, the previous/play/next buttons and a bottom row of icons. Colours are
 * fixed, with white text on a two-colour vertical gradient, rather than taken from the theme. Most
 * taps go through small helper objects built from viewModel or from the caller's MutableState
 * flags, so the sheets and pickers are shown by whoever owns those flags. The card keeps its own
 * gesture state: a remembered accumulator for vertical drags, and a flag for the like animation
 * that an effect clears after 800 ms.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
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
import androidx.compose.material.icons.automirrored.rounded.PlaylistAdd
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.delay

// Not named QishuiPlayerScreen.kt: the given ComposableSingletons$QishuiPlayerScreenKt holds its
// previous/next icons.
/**
 * The 汽水 style: a track card that a vertical swipe turns to the previous or next song and a
 * double tap likes, the controls, and a row of icons (like, download, quality, add to playlist,
 * style) under them; Q段 leaves the style.
 */
@Composable
fun QishuiPlayerScreen(
    viewModel: MusicViewModel,
    onNavigateUp: () -> Unit,
    showStylePicker: MutableState<Boolean>,
    showQualitySheet: MutableState<Boolean>,
    showAddToPlaylist: MutableState<Boolean>,
    showDownloadQuality: MutableState<Boolean>
) {
    // Null when nothing is loaded; every use below either checks for null or falls back to an
    // empty string.
    val song = viewModel.currentSong
    val textColor = Color.White
    val previousIcon = `ComposableSingletons$QishuiPlayerScreenKt`.lambda_1 as ComposableLambda
    val nextIcon = `ComposableSingletons$QishuiPlayerScreenKt`.lambda_2 as ComposableLambda
    // The horizontal padding applies to every child, so the card, text and icon rows are all inset
    // by 20 dp on both sides.
    Column(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF2B2D42), Color(0xFF101014)))).padding(horizontal = 20.dp)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp, modifier = Modifier.semantics { contentDescription = "返回" }) {
                `ComposableSingletons$PlayerScreenKt$8`.INSTANCE.invoke(currentComposer, 0)
            }
            Text("正在播放", color = textColor, fontSize = 17.sp, modifier = Modifier.weight(1f))
            // Q段 changes the style through ToggleQduanStyleClick rather than navigating up.
            TextButton(onClick = ToggleQduanStyleClick(viewModel)) { Text("Q段", color = Color(0xFFFFD54F), fontWeight = FontWeight.Bold) }
        }
        // With no song, an empty Box takes the same weight, so the text, progress bar and controls
        // stay at the bottom instead of moving up.
        if (song != null) AudioTrackCard(viewModel, song, Modifier.weight(1f).align(Alignment.CenterHorizontally))
        else Box(Modifier.weight(1f))
        // orEmpty keeps both text lines present, just empty, when song is null, so the layout
        // height does not change.
        Text(song?.title.orEmpty(), color = textColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(song?.artist.orEmpty(), color = textColor.copy(alpha = 0.7f), fontSize = 15.sp, modifier = Modifier.padding(bottom = 12.dp))
        ThinProgressBar(viewModel, textColor, textColor.copy(alpha = 0.2f))
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // The outer buttons are 56 dp and the play button 64 dp. Each onClick is a reference
            // to a helper's invoke, so the helper is rebuilt from viewModel on every
            // recomposition.
            IconButton(onClick = ImmersiveCoverPlayPrevious(viewModel)::invoke, modifier = Modifier.size(56.dp)) { previousIcon.invoke(currentComposer, 0) }
            // The description is recomputed from isPlaying on each recomposition: 暂停 while
            // playing, 播放 otherwise.
            IconButton(onClick = ImmersiveCoverTogglePlay(viewModel)::invoke, modifier = Modifier.size(64.dp).semantics { contentDescription = if (viewModel.isPlaying) "暂停" else "播放" }) {
                PlayerPlayPauseContent(viewModel, textColor)()
            }
            IconButton(onClick = BlurBgPlayerPlayNext(viewModel)::invoke, modifier = Modifier.size(56.dp)) { nextIcon.invoke(currentComposer, 0) }
        }
        QishuiBottomIconRow(viewModel, song, textColor, showStylePicker, showQualitySheet, showAddToPlaylist, showDownloadQuality)
    }
}

@Composable
private fun QishuiBottomIconRow(
    viewModel: MusicViewModel,
    song: Song?,
    textColor: Color,
    showStylePicker: MutableState<Boolean>,
    showQualitySheet: MutableState<Boolean>,
    showAddToPlaylist: MutableState<Boolean>,
    showDownloadQuality: MutableState<Boolean>
) {
    // Liked means some favourite has the same id. This is a linear scan on every recomposition,
    // and it is false when there is no song.
    val isFav = song != null && viewModel.favorites.any { it.id == song.id }
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        // With no song, the click goes to ImmersiveCoverEmpty, so toggleLikeAction is only ever
        // built with a non-null song.
        IconButton(onClick = if (song != null) toggleLikeAction(viewModel, song) else ImmersiveCoverEmpty::invoke, modifier = Modifier.semantics { contentDescription = if (isFav) "取消收藏" else "收藏" }) {
            PlayerLikeIcon(isFav, textColor)
        }
        IconButton(onClick = ShowDownloadQualityClick(showDownloadQuality)) {
            // While the download state is Downloading, the button shows a determinate ring whose
            // progress QishuiBottomIconRowProgress reads from that state; any other state shows
            // the download icon.
            val dl = viewModel.downloadState
            if (dl is MusicViewModel.DownloadState.Downloading) CircularProgressIndicator(progress = QishuiBottomIconRowProgress(dl), modifier = Modifier.size(22.dp), color = textColor)
            else Icon(Icons.Rounded.Download, contentDescription = "下载", tint = textColor)
        }
        IconButton(onClick = showQualitySheetOpen(showQualitySheet), modifier = Modifier.semantics { contentDescription = "选择音质" }) { PlayerQualityIcon(textColor) }
        IconButton(onClick = showAddToPlaylistAction(showAddToPlaylist)) { Icon(Icons.AutoMirrored.Rounded.PlaylistAdd, contentDescription = "添加到歌单", tint = textColor) }
        // The style picker is opened by setting its flag directly; the other three buttons use
        // helper actions over their flags.
        IconButton(onClick = { showStylePicker.value = true }) { Icon(Icons.Rounded.Palette, contentDescription = "播放器样式", tint = textColor) }
    }
}

/** The song's card: swipe up or down past the threshold for the next or previous song, double tap to like. */
@Composable
private fun AudioTrackCard(viewModel: MusicViewModel, song: Song, modifier: Modifier) {
    // Drives the heart overlay. AudioTrackCardLike receives it for the double tap, and the effect
    // below clears it.
    val likeAnimVisible = remember { mutableStateOf(false) }
    // A plain FloatRef, not Compose state: drag deltas add to it without recomposing the card.
    // remember keeps the same holder across recompositions, so the running total survives
    // mid-drag.
    val totalY = remember { FloatRef() }
    // 60 dp in pixels at the current density, e.g. 165 px at density 2.75; passed to
    // AudioTrackCardDragEnd.
    val threshold = with(LocalDensity.current) { 60.dp.toPx() }
    // Keyed on the flag. Turning it true starts an 800 ms wait and then hides the heart. Setting
    // it true again while already true is not a change, so the wait does not restart. A switch to
    // false cancels any pending wait.
    LaunchedEffect(likeAnimVisible.value) {
        if (likeAnimVisible.value) {
            delay(800)
            AudioTrackCardHideLike(likeAnimVisible)()
        }
    }
    // Padding sits outside the card. aspectRatio 0.8 makes the card taller than wide: 280 dp wide
    // gives 350 dp high. clip comes before background, so the fill follows the rounded corners.
    // Both pointerInput blocks are keyed on song, so a new song restarts the detectors with
    // handlers built for that song.
    Box(
        modifier.padding(vertical = 16.dp).aspectRatio(0.8f).clip(RoundedCornerShape(24.dp)).background(Color(0xFF3A3D5C))
            .semantics { contentDescription = "歌曲卡片" }
            .pointerInput(song) { detectTapGestures(onDoubleTap = AudioTrackCardLike(viewModel, song, likeAnimVisible)) }
            .pointerInput(song) {
                // The start, delta and end handlers share totalY. AudioTrackCardDragEnd also gets
                // threshold and viewModel, so it can judge the accumulated distance.
                detectVerticalDragGestures(
                    onDragStart = AudioTrackCardDragStart(totalY),
                    onDragEnd = AudioTrackCardDragEnd(totalY, threshold, viewModel),
                    onDragCancel = AudioTrackCardEmptyClick1,
                    onVerticalDrag = AudioTrackCardDragDelta(totalY)
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // A blank coverUrl becomes null, so no request is made for an empty address. Crop fills
        // the card at its 0.8 ratio.
        AsyncImage(model = song.coverUrl.ifBlank { null }, contentDescription = song.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        // Declared after the image in the Box, so the heart is drawn on top, centred by
        // contentAlignment.
        AnimatedVisibility(likeAnimVisible.value) {
            Icon(Icons.Rounded.Favorite, contentDescription = null, tint = Color(0xFFFF3B30), modifier = Modifier.size(96.dp))
        }
    }
}

/**
 * Writes the flag that AudioTrackCard's effect and overlay read, for any caller holding that same
 * MutableState.
 */
internal fun setLikeAnimVisible(likeAnimVisible: MutableState<Boolean>, value: Boolean) {
    likeAnimVisible.value = value
}
