package com.brinobex.music.ui.screens

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * The player's lyric view: the lines scroll with playback, the current one in the highlight colour
 * (word by word where the lyric has word times) with its translation under it. Dragging moves the
 * lines; the one in the middle shows its time, and letting go seeks there.
 */
@Composable
fun LyricsView(viewModel: MusicViewModel, modifier: Modifier = Modifier) {
    val lyrics = viewModel.lyrics
    val colors = MaterialTheme.colorScheme
    val listState = rememberLazyListState()
    val isDragging = remember { mutableStateOf(false) }
    val dragTargetIndex = remember { mutableIntStateOf(0) }
    val containerHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // With no lyrics the range is 0..0, so the index is 0. An index past the end is pulled back to
    // the last line: 12 with 10 lines becomes 9.
    val currentIndex = viewModel.currentLyricIndex.coerceIn(0, (lyrics.size - 1).coerceAtLeast(0))
    // This effect comes before the empty-lyrics return, so it stays in the composition in both
    // branches. It restarts when the lyrics or the current line change. While a drag is on, it
    // leaves the list alone so it does not pull the lines away from the finger.
    LaunchedEffect(lyrics, currentIndex) {
        if (lyrics.isNotEmpty() && !isDragging.value) listState.animateScrollToItem(currentIndex)
    }
    if (lyrics.isEmpty()) {
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { Text("暂无歌词", color = colors.onSurfaceVariant) }
        return
    }
    val onSeekTo: (Long) -> Unit = viewModel::seekToLyric
    // A stored 0 means no custom colour, and the theme's primary is used instead.
    val highlight = viewModel.lyricHighlightColor.takeIf { it != 0 }?.let { Color(it) } ?: colors.primary
    // The player is dark in both themes.
    val normal = viewModel.lyricNormalColor.takeIf { it != 0 }?.let { Color(it) } ?: Color.White.copy(alpha = 0.6f)
    // A size of 0 or below means unset, so the lines use 17.
    val fontSize = viewModel.lyricFontSize.takeIf { it > 0 }?.toFloat() ?: 17f
    LazyColumn(
        state = listState,
        userScrollEnabled = false,
        // Half the height above and below, so the first and the last line can stand in the middle.
        contentPadding = PaddingValues(vertical = with(density) { (containerHeight.intValue / 2).toDp() }),
        modifier = modifier.fillMaxWidth().onSizeChanged { containerHeight.intValue = it.height }.pointerInput(lyrics) {
            // Item offsets count from below the top padding, where the middle is: the touch point is moved up by the
            // padding, and the update handler halves a height of 0, so the line it picks is the one in the middle.
            val update = LyricsDragUpdateHandler(onSeekTo, listState, density.density, lyrics, isDragging, mutableIntStateOf(0), dragTargetIndex)
            // The handlers capture the lyrics list. pointerInput is keyed on lyrics, so a new
            // lyric rebuilds them instead of keeping the old list.
            val start = LyricsDragStartHandler(onSeekTo, listState, lyrics, isDragging, dragTargetIndex)
            // userScrollEnabled is off, so the list moves only by the auto-scroll and by these raw
            // deltas. The delta is negated so the lines follow the finger.
            detectVerticalDragGestures(
                onDragStart = { start(it.copy(y = it.y - containerHeight.intValue / 2)) },
                onDragEnd = LyricsDragEndHandler(lyrics, onSeekTo, isDragging, dragTargetIndex),
                onDragCancel = LyricsDragCancelHandler(isDragging),
                onVerticalDrag = { change, dragAmount ->
                    listState.dispatchRawDelta(-dragAmount)
                    update(change, dragAmount)
                }
            )
        }
    ) {
        items(lyrics.size, key = lyricKeyLabel(lyrics)) { index ->
            LyricsItemContent(lyrics, currentIndex, isDragging, dragTargetIndex, fontSize, highlight, normal, viewModel.lyricTimeMs)(this, index)
        }
    }
}
