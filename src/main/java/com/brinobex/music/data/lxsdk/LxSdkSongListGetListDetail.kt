/*
 * Fetches one page of a single song list's details, given an id or URL, from the fetcher that
 * matches the source code. Unknown sources and thrown Exceptions give an empty result with total 0
 * that still carries the source and page.
 */
package com.brinobex.music.data.lxsdk

private suspend fun getListDetailResult(
    source: String,
    idOrUrl: String,
    page: Int,
): LxSdkSongList.SongListDetailResult {
    return try {
        when (source) {
            "wy" -> LxSdkSongList.getListDetailWy(idOrUrl, page)
            "tx" -> LxSdkSongList.getListDetailTx(idOrUrl, page)
            "kw" -> LxSdkSongList.getListDetailKw(idOrUrl, page)
            "kg" -> LxSdkSongList.getListDetailKg(idOrUrl, page)
            else -> LxSdkSongList.SongListDetailResult(source, emptyList(), 0, page)
        }
    } catch (e: Exception) {
        // Callers cannot tell this failure result apart from a list that really has no songs.
        LxSdkSongList.SongListDetailResult(source, emptyList(), 0, page)
    }
}

internal suspend fun lxSdkSongListGetListDetail(source: String, idOrUrl: String, page: Int) =
    getListDetailResult(source, idOrUrl, page)
