package com.brinobex.music.data

import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * 歌单云同步: the account (register with id, password and QQ; login; recover the password by QQ;
 * logout) and the upload / restore of the user's playlists, favourites and history. The login is
 * kept in LocalStorage. The server's base URL is one setting, the system property music.sync.url;
 * the fragments name no host, so the default is the local stand-in (stubs/PlaylistSync.java).
 */
object PlaylistSyncManager {
    /**
     * One state at a time: each call sets its working state first and ends in Success or Error.
     * Only resetState() goes back to Idle.
     */
    sealed class SyncState {
        object Idle : SyncState()
        object Authenticating : SyncState()
        object Uploading : SyncState()
        object Downloading : SyncState()
        data class Progress(val message: String, val progress: Float) : SyncState()
        data class Success(val message: String) : SyncState()
        data class Error(val message: String) : SyncState()
    }

    /**
     * Writable only in this object; callers get the read-only syncState view of the same flow.
     */
    private val state = MutableStateFlow<SyncState>(SyncState.Idle)
    val syncState: StateFlow<SyncState> = state

    val baseUrl: String
        get() = System.getProperty("music.sync.url") ?: "http://127.0.0.1:8790"

    /** The logged-in account's id, empty when logged out. */
    val userId: String
        get() = LocalStorage.loadSyncUserId()

    /** Logs in, or with a QQ number registers; either way the account is logged in on success. */
    suspend fun auth(id: String, password: String, qq: String? = null): Boolean {
        state.value = SyncState.Authenticating
        val body = JSONObject().put("id", id).put("password", password)
        // A QQ number means register, otherwise log in. body.put adds "qq" to the same object and
        // returns it, so the register request carries id, password and qq.
        val answer = if (qq == null) call("/api/sync/login", body) else call("/api/sync/register", body.put("qq", qq))
        // A missing "data" object is the only failure test, whatever the HTTP status, because
        // call() turns error bodies and network errors into a JSON object too.
        val data = answer.optJSONObject("data") ?: return fail(answer)
        // optString gives "" for an absent field, so an answer without a token stores an empty
        // token.
        LocalStorage.saveSyncAccount(data.optString("id"), data.optString("token"))
        state.value = SyncState.Success(if (qq == null) "登录成功" else "注册成功")
        return true
    }

    suspend fun upload(playlists: List<Playlist>, favorites: List<Song>, playHistory: List<Song>, searchHistory: List<String>): Boolean {
        state.value = SyncState.Uploading
        val body = JSONObject()
            .put("playlists", playlistsToJson(playlists))
            .put("favorites", songsToJson(favorites))
            .put("playHistory", songsToJson(playHistory))
            .put("searchHistory", JSONArray(searchHistory))
        // When logged out the stored token is empty, and call() then sends no Authorization
        // header.
        val answer = call("/api/sync/upload", body, LocalStorage.loadSyncToken())
        if (answer.optJSONObject("data") == null) return fail(answer)
        state.value = SyncState.Success("上传成功：${playlists.size} 个歌单，${favorites.size} 首收藏")
        return true
    }

    /** The uploaded playlists, favourites and play history; null (and an Error state) on failure. */
    suspend fun download(): Triple<List<Playlist>, List<Song>, List<Song>>? {
        state.value = SyncState.Downloading
        val answer = call("/api/sync/download", null, LocalStorage.loadSyncToken())
        // fail() returns Boolean, so run lets this nullable function set the Error state and still
        // return null.
        val data = answer.optJSONObject("data") ?: run { fail(answer); return null }
        val playlists = playlistsFromJson(data.optJSONArray("playlists"))
        val favorites = songsFromJson(data.optJSONArray("favorites"))
        state.value = SyncState.Success("恢复成功：${playlists.size} 个歌单，${favorites.size} 首收藏")
        // Search history is uploaded but is not part of what download() returns.
        return Triple(playlists, favorites, songsFromJson(data.optJSONArray("playHistory")))
    }

    /** Sets a new password on the account registered with this QQ number; its id, or null. */
    suspend fun recover(qq: String, newPassword: String): String? {
        state.value = SyncState.Authenticating
        val answer = call("/api/sync/recover", JSONObject().put("qq", qq).put("newPassword", newPassword))
        val data = answer.optJSONObject("data") ?: run { fail(answer); return null }
        state.value = SyncState.Success("密码已重置")
        return data.optString("id")
    }

    /**
     * An empty id and token are the logged-out state; userId then reads "".
     */
    fun logout() = LocalStorage.saveSyncAccount("", "")

    fun resetState() {
        state.value = SyncState.Idle
    }

    private fun fail(answer: JSONObject): Boolean {
        // Shows the server's "msg" when it has one. Network errors bring their own "msg" from
        // call().
        state.value = SyncState.Error(answer.optString("msg", "同步失败"))
        return false
    }

    /** POSTs body (GET when null) to the server; its JSON answer, or {msg} when it can't be reached. */
    private suspend fun call(path: String, body: JSONObject?, token: String? = null): JSONObject = withContext(Dispatchers.IO) {
        try {
            // trimEnd keeps a base URL ending in "/" from doubling the slash before the path.
            val conn = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 10000
            // No Authorization header at all when the token is null or empty.
            if (!token.isNullOrEmpty()) conn.setRequestProperty("Authorization", "Bearer $token")
            try {
                if (body != null) {
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    // Kotlin's toByteArray() encodes UTF-8, which matches the declared charset.
                    conn.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                // Non-2xx bodies are read from the error stream, so the server's "msg" can still
                // reach fail(). An empty error response throws, and the catch below turns that
                // into a network-error answer.
                val stream = if (conn.responseCode in 200..299) conn.inputStream else conn.errorStream
                // A body that is not a JSON object throws here and becomes the network-error
                // answer.
                JSONObject(stream.bufferedReader().use { it.readText() })
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            // This answer has "msg" but no "data", so every caller treats it as a failure.
            JSONObject().put("msg", "网络错误：${e.message}")
        }
    }
}
