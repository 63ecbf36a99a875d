/*
 * Sends a request for one page of song lists to the fetcher for the source code "wy", "tx", "kw"
 * or "kg". An unknown source, or any Exception a fetcher throws, gives an empty result that keeps
 * the source and page asked for.
 */
package com.brinobex.music.data.lxsdk

private suspend fun getListResult(
    source: String,
    sortId: String,
    tagId: String,
    page: Int,
    limit: Int,
): LxSdkSongList.SongListResult {
    return try {
        when (source) {
            "wy" -> LxSdkSongList.getListWy(sortId, tagId, page, limit)
            "tx" -> LxSdkSongList.getListTx(sortId, tagId, page, limit)
            "kw" -> LxSdkSongList.getListKw(sortId, tagId, page, limit)
            "kg" -> LxSdkSongList.getListKg(sortId, tagId, page, limit)
            else -> LxSdkSongList.SongListResult(source, emptyList(), 0, page)
        }
    } catch (e: Exception) {
        // Callers see an empty list with total 0 here, not the exception.
        LxSdkSongList.SongListResult(source, emptyList(), 0, page)
    }
}

/**
 * Module-wide entry point that only passes its arguments on.
 */
internal suspend fun lxSdkSongListGetList(source: String, sortId: String, tagId: String, page: Int, limit: Int) =
    getListResult(source, sortId, tagId, page, limit)
