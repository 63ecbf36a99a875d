/*
 * Returns the song's id as the list key and ignores the index; FavoritesKeyFn exposes the same
 * two-parameter shape.
 */
package com.brinobex.music.ui.screens

/**
 * 说明：为收藏列表计算懒加载列表项的 key。
 */
private object SongIdKey : Function2<Int, com.brinobex.music.data.model.Song, Any> {
    override fun invoke(index: Int, song: com.brinobex.music.data.model.Song): Any = song.id
}

internal fun FavoritesKeyFn(index: Int, song: com.brinobex.music.data.model.Song): Any = SongIdKey(index, song)
