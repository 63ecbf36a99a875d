/*
 * Immutable snapshot of playback timing values in milliseconds, each defaulting to zero.
 */
package com.brinobex.music.ui.screens

data class PlayerProgress(
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val bufferedMs: Long = 0L,
    val effectiveDurationMs: Long = 0L
)
