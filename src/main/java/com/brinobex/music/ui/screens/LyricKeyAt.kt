/*
 * Adapts a two-argument key function into the index-only form lazy lists take; carLyricKeyAt
 * exposes it internally, and out-of-range indices throw.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.LyricLine

/**
 * 按索引取出歌词行，交给 key 函数生成列表项的 key。
 */
private fun LyricKeyAt(key: (Int, LyricLine) -> Any, items: List<LyricLine>): (Int) -> Any = { index ->
    key(index, items[index])
}

internal fun carLyricKeyAt(key: (Int, LyricLine) -> Any, items: List<LyricLine>): (Int) -> Any = LyricKeyAt(key, items)
