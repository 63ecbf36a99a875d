/*
 * One timed word of a lyric line, spanning startTimeMs to endTimeMs.
 */
package com.brinobex.music.data.model

data class LyricWord(
    val text: String,
    val startTimeMs: Long,
    val endTimeMs: Long
)
