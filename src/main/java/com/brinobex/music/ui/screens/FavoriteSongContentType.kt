/*
 * Returns the constant content type "song" for any index, so the lazy list treats every favourites
 * row as one kind.
 */
package com.brinobex.music.ui.screens

/**
 * 说明：收藏列表的内容类型提供器。
 */
private class FavoriteSongContentType(
    private val items: List<com.brinobex.music.data.model.Song>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = "song"
}

internal fun FavoritesContentType(items: List<com.brinobex.music.data.model.Song>): (Int) -> Any = FavoriteSongContentType(items)
