package com.brinobex.music.ui.screens

import java.net.URLEncoder

/** Lambda expression extracted from buildShareUrl for query string encoding. */
private object ShareQueryStringEncoder : (Pair<String, String>) -> CharSequence {
    override fun invoke(pair: Pair<String, String>): CharSequence {
        // Only the value is form-encoded as UTF-8 (a space becomes '+'); the key is inserted
        // as-is.
        val encoded = URLEncoder.encode(pair.second, "UTF-8")
        return "${pair.first}=$encoded"
    }
}

/** The song's share link: the backend's share page with the song's platform, id, title and artist. */
internal fun buildShareUrl(song: com.brinobex.music.data.model.Song): String =
    com.brinobex.music.data.BackendClient.baseUrl.trimEnd('/') + "/share?" +
        listOf("platform" to song.platform, "id" to song.platformId, "title" to song.title, "artist" to song.artist)
            .joinToString("&", transform = ShareQueryStringEncoder)
