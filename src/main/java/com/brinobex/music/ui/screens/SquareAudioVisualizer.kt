/*
 * Draws a ring of bars around a square, with bars on all four sides growing outward. While
 * isPlaying is true, an effect samples the amplitude every 80 ms into a rolling history, one value
 * per bar. Each bar's Animatable is then animated by its own effect, and the Canvas reads those
 * values to set the bar lengths.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import com.brinobex.music.MusicPlaybackServiceHelper
import kotlinx.coroutines.delay

/**
 * Bars on the four sides of a square (around the cover), pointing outwards. Each bar shows one of
 * the last levels of the amplitude processor, the newest first; while paused they sink.
 */
@Composable
fun SquareAudioVisualizer(isPlaying: Boolean, color: Color, modifier: Modifier = Modifier, barsPerSide: Int = 8) {
    // The bar count covers all four sides, e.g. 8 per side gives 32 bars.
    val count = barsPerSide * 4
    val spectrum = remember { mutableStateOf(List(count) { 0f }) }
    val bars = remember { List(count) { Animatable(0.05f) } }
    LaunchedEffect(isPlaying) {
        while (isPlaying) {
            delay(80)
            // Puts the newest amplitude at index 0 and drops the oldest, so the history never
            // grows beyond count.
            spectrum.value = (listOf(MusicPlaybackServiceHelper.amplitudeProcessor.amplitude) + spectrum.value).take(count)
        }
    }
    val data = spectrum.value
    // The louder the last few buffers, the higher every bar reaches.
    val highEnergyScale = 1f + data.take(barsPerSide).average().toFloat()
    for (i in 0 until count) {
        // Each bar has its own effect, restarted whenever the history or the playing state
        // changes.
        LaunchedEffect(data, isPlaying) { visualizerBarAnimation(data, i, barsPerSide, isPlaying, highEnergyScale, bars[i])(this) }
    }
    Canvas(modifier) {
        // The square takes 80% of the shorter edge. For example, on a 200×200 canvas: side 160,
        // left and top 20, room 20, step 20, stroke 9.
        val side = minOf(size.width, size.height) * 0.8f
        val left = (size.width - side) / 2
        val top = (size.height - side) / 2
        val room = (minOf(size.width, size.height) - side) / 2
        val step = side / barsPerSide
        val stroke = step * 0.45f
        for (i in 0 until count) {
            // The side index runs 0 top, 1 right, 2 bottom, 3 left, with positions going clockwise
            // along each side.
            val s = i / barsPerSide
            val along = (i % barsPerSide + 0.5f) * step
            // The margin around the square (room) is the longest a bar can be at an animated value
            // of 1.
            val length = room * bars[i].value
            val (start, dir) = when (s) {
                0 -> Offset(left + along, top) to Offset(0f, -1f)
                1 -> Offset(left + side, top + along) to Offset(1f, 0f)
                2 -> Offset(left + side - along, top + side) to Offset(0f, 1f)
                else -> Offset(left, top + side - along) to Offset(-1f, 0f)
            }
            drawLine(color, start, start + dir * length, stroke, StrokeCap.Round)
        }
    }
}
