/*
 * One lyric line starting at timeMs, optionally carrying ttext and per-word timings.
 */
package com.brinobex.music.data.model

data class LyricLine(
    val timeMs: Long,
    val text: String,
    val ttext: String = "",
    val words: List<LyricWord> = emptyList()
)
