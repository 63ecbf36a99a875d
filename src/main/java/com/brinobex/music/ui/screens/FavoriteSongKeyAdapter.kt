/*
 * Adapts a key function that takes the index and the song into an index-only lookup that reads the
 * song at that position in items.
 */
package com.brinobex.music.ui.screens

/**
 * 说明：按索引取收藏歌曲并计算列表 key。
 */
private class FavoriteSongKeyAdapter(
    private val key: Function2<Int, com.brinobex.music.data.model.Song, Any>,
    private val items: List<com.brinobex.music.data.model.Song>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
