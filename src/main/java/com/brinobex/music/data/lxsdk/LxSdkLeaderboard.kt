package com.brinobex.music.data.lxsdk

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/** The built-in LX sources' leaderboards (wy / tx / kw / kg), read from each platform's board API. */
object LxSdkLeaderboard {
    class ListResult(val list: List<Song>, val total: Int, val page: Int, val limit: Int, val source: String)

    /** One page of a board; throws when the platform can't be reached or answers badly. */
    suspend fun getList(source: String, bangid: String, page: Int, limit: Int): ListResult = withContext(Dispatchers.IO) {
        /**
         * The source is mapped through platformKey to build
         * base/key/leaderboard?id=…&page=…&limit=….
         */
        val url = MusicApiService.platformBaseUrl.trimEnd('/') +
            "/${MusicApiService.platformKey(source)}/leaderboard?id=$bangid&page=$page&limit=$limit"
        val text = MusicApiService.longClient.newCall(Request.Builder().url(url).build()).execute().use { r ->
            if (!r.isSuccessful) throw IOException("leaderboard $source/$bangid: HTTP ${r.code}")
            r.body?.string().orEmpty()
        }
        val o = JSONObject(text)
        val songs = MusicApiService.parseSongArray(o.optJSONArray("songs")?.toString())
        /**
         * total defaults to the number of songs parsed when the answer lacks it. Text that is not
         * JSON throws.
         */
        ListResult(songs, o.optInt("total", songs.size), page, limit, source)
    }
}
