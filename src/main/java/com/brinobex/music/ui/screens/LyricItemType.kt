/*
 * Every index maps to the single content type "lyric"; the items[index] read still throws for an
 * out-of-range index.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.LyricLine

private fun LyricItemType(items: List<LyricLine>): (Int) -> Any = { index ->
    items[index]
    "lyric"
}

internal fun carLyricItemType(items: List<LyricLine>): (Int) -> Any = LyricItemType(items)
