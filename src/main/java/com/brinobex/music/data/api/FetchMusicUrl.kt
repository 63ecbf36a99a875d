/*
 * Resolves a playable URL for a song through the app's server, behind a playback gate and a
 * short-lived cache. The gate runs before the cache lookup, so a denied environment gets no URL
 * even when one is cached. On a miss, the code encodes the query, maps the configured stream mode,
 * calls /api/playurl, lets choosePlayableUrl pick between the direct and proxied URLs, and caches
 * the result. Every failure returns a MusicUrlResult with only error set rather than throwing.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.RemoteConfig
import com.brinobex.music.security.MusicPlaybackGate
import com.brinobex.music.security.SecurityGuard
import java.net.URLEncoder
import org.json.JSONObject

suspend fun fetchMusicUrl(platform: String, songId: String, quality: String): MusicUrlResult {
    // Quality is part of the key, so each quality level is cached separately.
    val cacheKey = "p:$platform:$songId:$quality"
    return try {
        val playbackDecision = MusicPlaybackGate.evaluate(MusicPlaybackGate.Action.FETCH_PLAY_URL)
        if (!playbackDecision.allowed) {
            val reason = playbackDecision.reason ?: "当前环境存在风险，已阻止获取播放链接"
            // The process is ended only when the decision asks for it. Otherwise the caller gets
            // the reason as an error.
            if (playbackDecision.shouldKillProcess) {
                SecurityGuard.killProcess()
            }
            return MusicUrlResult(error = reason)
        }
        val cached = MusicApiService.cacheGet(MusicApiService.playUrlCache, cacheKey)
        if (cached != null) return cached

        // Encoding keeps spaces, '&' or non-ASCII characters in these values from breaking the
        // query string.
        val encPlatform = URLEncoder.encode(platform, "UTF-8")
        val encSongId = URLEncoder.encode(songId, "UTF-8")
        val encQuality = URLEncoder.encode(quality, "UTF-8")
        // Map the configured stream mode to the server's "stream" parameter
        val stream = when (RemoteConfig.runtimePlaybackStreamMode.trim().lowercase()) {
            "0", "direct" -> "0"
            "1", "proxy", "stream" -> "1"
            else -> "auto"
        }
        // Modes are trimmed and lowercased first. For example, " Proxy " sends stream=1, and a
        // blank or unknown mode sends stream=auto.
        val response = MusicApiService.serverGet("/api/playurl?platform=$encPlatform&songId=$encSongId&quality=$encQuality&stream=$stream")
        if (response.isNullOrEmpty()) return MusicUrlResult(error = "服务器无响应")
        val json = JSONObject(response)
        if (json.optInt("code", 0) == 200) {
            // Accepts both a reply wrapped in data and a flat reply whose fields sit beside code.
            val data = json.optJSONObject("data") ?: json
            val directUrl = data.optString("directUrl", null)
            val proxyUrl = data.optString("url", null)
            val chosen = MusicApiService.choosePlayableUrl(
                streamMode = stream,
                directUrl = directUrl,
                proxyUrl = proxyUrl
            )
            val finalUrl = chosen.first
            val proxy = chosen.second
            val urlError = data.optString("error", "")
            val result = MusicUrlResult(
                url = finalUrl, name = data.optString("name", null),
                artist = data.optString("artist", null), album = data.optString("album", null),
                pic = data.optString("pic", null),
                directUrl = directUrl, proxy = proxy,
                error = if (finalUrl.isNullOrEmpty()) (if (urlError.isNullOrBlank()) null else urlError) else null
            )
            // Only results with a non-null url are cached. 180000 ms is three minutes.
            if (result.url != null) MusicApiService.cacheSet(MusicApiService.playUrlCache, cacheKey, result, 180000)
            result
        } else MusicUrlResult(error = json.optString("msg", "获取播放链接失败"))
    } catch (e: Exception) {
        MusicUrlResult(error = e.message ?: "网络请求失败")
    }
}
