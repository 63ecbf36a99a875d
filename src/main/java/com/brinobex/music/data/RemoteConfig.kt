package com.brinobex.music.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Remote configuration served by the app's backend (GET /api/config). Until load() succeeds every
 * value is empty and maintenance is off.
 */
object RemoteConfig {
    var announcement: String = ""
        private set
    var noticeBarText: String = ""
        private set
    var maintenance: Boolean = false
        private set
    var runtimePlaybackStreamMode: String = ""
        private set
    private var officialAuthorQq: String = ""
    var communityQq: String = ""
        private set
    // SHA-256 hashes of LX plugin scripts that may not be imported.
    var blockedPluginHashes: Set<String> = emptySet()
        private set

    fun getOfficialAuthorQq(): String = officialAuthorQq

    /** Fetches and applies the config; false when the backend can't be reached or answers badly. */
    suspend fun load(): Boolean = withContext(Dispatchers.IO) {
        // Every failure returns before any field is set, so the values of the last successful load
        // stay in place.
        val body = BackendClient.get("/api/config") ?: return@withContext false
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return@withContext false
        // The envelope's code must be 200 whatever the HTTP status was.
        if (json.optInt("code") != 200) return@withContext false
        val data = json.optJSONObject("data") ?: return@withContext false
        // A successful load replaces every value: a key the backend leaves out falls back to its
        // default.
        announcement = data.optString("announcement", "")
        noticeBarText = data.optString("noticeBarText", "")
        maintenance = data.optBoolean("maintenance", false)
        runtimePlaybackStreamMode = data.optString("runtimePlaybackStreamMode", "")
        officialAuthorQq = data.optString("officialAuthorQq", "")
        communityQq = data.optString("communityQq", "")
        // Hashes are lowercased so they compare with lowercase hex digests. A missing array clears
        // the blocked set.
        blockedPluginHashes = data.optJSONArray("blockedPluginHashes")?.let { a -> (0 until a.length()).map { a.optString(it).lowercase() }.toSet() }.orEmpty()
        true
    }
}
