package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import com.brinobex.music.data.model.LyricLine

/**
 * Keys each lyric item by its timestamp and position, so items keep identity when the list changes.
 */
@Composable
private fun LyricTimeKey(): (Int, LyricLine) -> Any {
    return { index, line ->
        "${line.timeMs}_$index"
    }
}

@Composable
internal fun carLyricTimeKey(): (Int, LyricLine) -> Any = LyricTimeKey()
