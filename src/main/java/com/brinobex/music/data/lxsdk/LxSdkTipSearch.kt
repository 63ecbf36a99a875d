package com.brinobex.music.data.lxsdk

import com.brinobex.music.data.api.MusicApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

/** The built-in LX source's search suggestions (tip search), read from the platform's suggest API. */
object LxSdkTipSearch {
    /** Keywords suggested for what was typed; throws when the platform can't be reached. */
    suspend fun search(query: String): List<String> = withContext(Dispatchers.IO) {
        // Suggestions always come from the kuwo path, whatever source is in use. No call timeout
        // is set, so longClient's own timeouts apply.
        val url = MusicApiService.platformBaseUrl.trimEnd('/') + "/kuwo/tipsearch?keyword=" + URLEncoder.encode(query, "UTF-8")
        val text = MusicApiService.longClient.newCall(Request.Builder().url(url).build()).execute().use { r ->
            if (!r.isSuccessful) throw IOException("tip search: HTTP ${r.code}")
            r.body?.string().orEmpty()
        }
        // A missing suggestions array gives an empty list rather than an error, and blank entries
        // are dropped.
        val list = JSONObject(text).optJSONArray("suggestions") ?: return@withContext emptyList()
        (0 until list.length()).map { list.optString(it) }.filter { it.isNotBlank() }
    }
}
