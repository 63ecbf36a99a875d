package com.brinobex.music.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

// Eases the bar into the tapped position: quick start, long settle.
internal val SeekClickEasing: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

// The bar's width in px; at least 1 so a ratio never divides by zero.
internal fun thinProgressBarWidth(barWidth: MutableState<Float>): Float = barWidth.value.coerceAtLeast(1f)

// While set, the bar shows the drag position instead of the playback progress.
internal fun setThinProgressBarDragRatio(dragRatio: MutableState<Float?>, ratio: Float?) {
    dragRatio.value = ratio
}

/**
 * This runs the ThinProgressBarSeek glide from from to target inside the calling scope.
 */
internal suspend fun CoroutineScope.animateSeek(seeking: Animatable<Float, AnimationVector1D>, from: Float, target: Float) =
    with(ThinProgressBarSeek(seeking, from, target)) { this@animateSeek.invoke() }

/**
 * A thin progress line that seeks: a tap jumps there (the bar glides over), a drag past the touch
 * slop follows the finger and seeks on release.
 */
@Composable
fun ThinProgressBar(viewModel: MusicViewModel, color: Color, trackColor: Color, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    val barWidth = remember { mutableStateOf(1f) }
    val dragRatio = remember { mutableStateOf<Float?>(null) }
    val seeking = remember { Animatable(0f) }
    // A drag wins, then a running glide, then playback progress. After a tap, the bar therefore
    // does not snap back to the old position while it glides.
    val shown = dragRatio.value ?: if (seeking.isRunning) seeking.value else viewModel.progress
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(12.dp)
            .onSizeChanged { barWidth.value = it.width.toFloat() }
            .pointerInput(viewModel) {
                awaitEachGesture {
                    val duration = viewModel.duration
                    // Position is taken when the gesture begins. A progress of 0.25 on a duration
                    // of 200000 gives 50000.
                    val position = (viewModel.progress * duration).toLong()
                    thinProgressBarGesture(viewModel, PlayerProgress(position, duration, 0L, duration), scope, barWidth, dragRatio, seeking)
                }
            }
    ) {
        // The 12dp box is the touch area; only the 2dp line along its bottom is drawn.
        Box(Modifier.fillMaxWidth().height(2.dp).align(Alignment.BottomStart).background(trackColor))
        // coerceIn keeps the fraction in 0..1 for drags past either end.
        Box(Modifier.fillMaxWidth(shown.coerceIn(0f, 1f)).height(2.dp).align(Alignment.BottomStart).background(color))
    }
}
