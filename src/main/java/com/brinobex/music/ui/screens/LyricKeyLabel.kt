/*
 * Keys put the index first, then the timestamp, e.g. index 3 at 12500 ms gives "3_12500".
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.LyricLine

private fun LyricKeyLabel(lyrics: List<LyricLine>): (Int) -> Any = { index ->
    "${index}_${lyrics[index].timeMs}"
}

internal fun lyricKeyLabel(lyrics: List<LyricLine>): (Int) -> Any = LyricKeyLabel(lyrics)
