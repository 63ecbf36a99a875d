package com.brinobex.music.data.lxsdk

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** The built-in LX sources' song search (wy / tx / kw / kg), read from each platform's search API. */
object LxSdkSearchManager {
    /**
     * page and source are the ones that were asked for, not values read from the answer.
     */
    class SearchResult(val songs: List<Song>, val total: Int, val page: Int, val source: String)

    private val platforms = mapOf("wy" to "netease", "tx" to "qq", "kw" to "kuwo", "kg" to "kugou")

    /**
     * One page of the source's songs for query; null for a source that isn't one of the four.
     * Throws when the platform can't be reached within timeoutMs or answers badly.
     */
    suspend fun search(source: String, query: String, page: Int, timeoutMs: Long): SearchResult? {
        /**
         * Only the four keys map to a platform path, and any other source returns null before a
         * request is made.
         */
        val platform = platforms[source] ?: return null
        return withContext(Dispatchers.IO) {
            val url = MusicApiService.platformBaseUrl.trimEnd('/') +
                "/$platform/search?keyword=${URLEncoder.encode(query, "UTF-8")}&page=$page&limit=30"
            val call = MusicApiService.longClient.newCall(Request.Builder().url(url).build())
            // This call timeout bounds the whole call (connect, write and read), so timeoutMs
            // limits this one search whatever longClient's own timeouts are.
            call.timeout().timeout(timeoutMs, TimeUnit.MILLISECONDS)
            val text = call.execute().use { r ->
                if (!r.isSuccessful) throw IOException("search $source: HTTP ${r.code}")
                // A missing body reads as "", which JSONObject then rejects with a JSONException.
                r.body?.string().orEmpty()
            }
            val o = JSONObject(text)
            val songs = MusicApiService.parseSongArray(o.optJSONArray("songs")?.toString())
            // When the answer has no total, the size of this page stands in for it.
            SearchResult(songs, o.optInt("total", songs.size), page, source)
        }
    }
}
