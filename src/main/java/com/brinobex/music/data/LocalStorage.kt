/*
 * Wraps one private preferences file. Each setting has a fixed key, a save that writes with apply,
 * and a load with its own default. Lists of songs and playlists go through the JSON helpers,
 * search history is a plain JSON array of strings, and string sets are copied when read. init must
 * run first, because every member uses the same lateinit preferences field.
 */
package com.brinobex.music.data

import android.content.Context
import android.content.SharedPreferences
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import org.json.JSONArray

/**
 * The app's persistent settings, kept in one SharedPreferences file. MainActivity calls init()
 * before anything reads or writes.
 */
object LocalStorage {
    /**
     * Reading or writing before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // The application context keeps no activity alive; a second init reopens the same file.
        prefs = context.applicationContext.getSharedPreferences("music_prefs", Context.MODE_PRIVATE)
    }

    /**
     * apply writes to disk in the background; a load right after it already sees the new value.
     */
    fun saveDisclaimerAccepted(accepted: Boolean) = prefs.edit().putBoolean("disclaimer_accepted", accepted).apply()
    /**
     * False until saved, so the disclaimer shows on first launch.
     */
    fun loadDisclaimerAccepted(): Boolean = prefs.getBoolean("disclaimer_accepted", false)
    /**
     * Caller-chosen keys share the file with the fixed ones, so a matching key overwrites that
     * setting.
     */
    fun saveInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun loadInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun saveApiMode(mode: String) = prefs.edit().putString("api_mode", mode).apply()
    fun saveCarLyricBgOpacity(opacity: Int) = prefs.edit().putInt("car_lyric_bg_opacity", opacity).apply()
    fun saveCarLyricFontSize(size: Int) = prefs.edit().putInt("car_lyric_font_size", size).apply()
    /**
     * Defaults are 80 here and 32 below until first saved.
     */
    fun loadCarLyricBgOpacity(): Int = prefs.getInt("car_lyric_bg_opacity", 80)
    fun loadCarLyricFontSize(): Int = prefs.getInt("car_lyric_font_size", 32)
    // The player: its style and the play quality, by their enum names.
    fun savePlayerStyle(style: String) = prefs.edit().putString("player_style", style).apply()
    /**
     * Null until saved; the caller picks the default.
     */
    fun loadPlayerStyle(): String? = prefs.getString("player_style", null)
    fun saveQuality(quality: String) = prefs.edit().putString("quality", quality).apply()
    fun loadQuality(): String? = prefs.getString("quality", null)
    fun saveEqEffectName(name: String) = prefs.edit().putString("eq_effect_name", name).apply()
    fun loadEqEffectName(): String = prefs.getString("eq_effect_name", "") ?: ""
    // The equalizer's band gains in dB, comma-separated.
    fun saveEqBands(gains: List<Int>) = prefs.edit().putString("eq_bands", gains.joinToString(",")).apply()
    /**
     * [3, -2, 0] is stored as "3,-2,0". Non-numeric parts are dropped, an empty list reads back as
     * empty, and null means the bands were never saved.
     */
    fun loadEqBands(): List<Int>? = prefs.getString("eq_bands", null)?.split(",")?.mapNotNull { it.toIntOrNull() }
    fun saveLxPluginHash(hash: String) = prefs.edit().putString("lx_plugin_hash", hash).apply()
    fun saveLxPluginUri(uri: String) = prefs.edit().putString("lx_plugin_uri", uri).apply()
    fun saveLxSelectedPluginId(id: String) = prefs.edit().putString("lx_selected_plugin_id", id).apply()
    fun saveLxSelectedSource(source: String) = prefs.edit().putString("lx_selected_source", source).apply()
    fun saveScreenOrientation(orientation: String) = prefs.edit().putString("screen_orientation", orientation).apply()
    fun loadScreenOrientation(): String? = prefs.getString("screen_orientation", null)

    // The user's own data (JSON), which the playlist sync uploads and restores.
    fun savePlaylists(playlists: List<Playlist>) = prefs.edit().putString("playlists", playlistsToJson(playlists).toString()).apply()
    /**
     * Never saved gives an empty list; stored text that isn't a JSON array throws JSONException.
     */
    fun loadPlaylists(): List<Playlist> = playlistsFromJson(prefs.getString("playlists", null)?.let(::JSONArray))
    fun saveFavorites(songs: List<Song>) = prefs.edit().putString("favorites", songsToJson(songs).toString()).apply()
    fun loadFavorites(): List<Song> = songsFromJson(prefs.getString("favorites", null)?.let(::JSONArray))
    fun savePlayHistory(songs: List<Song>) = prefs.edit().putString("play_history", songsToJson(songs).toString()).apply()
    fun loadPlayHistory(): List<Song> = songsFromJson(prefs.getString("play_history", null)?.let(::JSONArray))
    fun saveSearchHistory(queries: List<String>) = prefs.edit().putString("search_history", JSONArray(queries).toString()).apply()
    /**
     * An empty list when never saved.
     */
    fun loadSearchHistory(): List<String> =
        prefs.getString("search_history", null)?.let(::JSONArray)?.let { a -> List(a.length()) { a.optString(it) } } ?: emptyList()

    // The playlist-sync login (id and token), kept so a restart stays logged in; empty when logged out.
    fun saveSyncAccount(userId: String, token: String) =
        prefs.edit().putString("sync_user_id", userId).putString("sync_token", token).apply()
    /**
     * An empty string both when logged out and when never saved.
     */
    fun loadSyncUserId(): String = prefs.getString("sync_user_id", "") ?: ""
    fun loadSyncToken(): String = prefs.getString("sync_token", "") ?: ""
    // Downloads: the chosen download folder (null: the default one) and the downloaded songs (JSON).
    fun saveDownloadDir(dir: String?) = prefs.edit().putString("download_dir", dir).apply()
    fun loadDownloadDir(): String? = prefs.getString("download_dir", null)
    fun saveDownloadedSongs(json: String) = prefs.edit().putString("downloaded_songs", json).apply()
    fun loadDownloadedSongs(): String? = prefs.getString("downloaded_songs", null)

    // LX plugins: the API mode, the imported plugins (JSON), the disabled plugins and sources, the selection.
    fun loadApiMode(): String = prefs.getString("api_mode", "official") ?: "official"
    fun loadLxSelectedPluginId(): String = prefs.getString("lx_selected_plugin_id", "") ?: ""
    fun loadLxSelectedSource(): String = prefs.getString("lx_selected_source", "") ?: ""
    /**
     * Keeps only the plugin's name, under lx_plugin_name.
     */
    fun saveLxPluginInfo(info: com.brinobex.music.data.lx.PluginInfo) = prefs.edit().putString("lx_plugin_name", info.name).apply()
    fun saveLxPlugins(json: String) = prefs.edit().putString("lx_plugins", json).apply()
    /**
     * An empty JSON array until plugins are saved.
     */
    fun loadLxPlugins(): String = prefs.getString("lx_plugins", "[]") ?: "[]"
    fun saveLxDisabled(keys: Set<String>) = prefs.edit().putStringSet("lx_disabled", keys).apply()
    fun saveQqCookie(cookie: String) = prefs.edit().putString("qq_cookie", cookie).apply()
    fun loadQqCookie(): String = prefs.getString("qq_cookie", "") ?: ""
    /**
     * toSet copies the stored set, so callers can't change the instance the preferences hold.
     */
    fun loadLxDisabled(): Set<String> = prefs.getStringSet("lx_disabled", emptySet()).orEmpty().toSet()
    fun saveMusicFreeDisabled(ids: Set<String>) = prefs.edit().putStringSet("musicfree_disabled", ids).apply()
    /**
     * Copied the same way, and empty when never saved.
     */
    fun loadMusicFreeDisabled(): Set<String> = prefs.getStringSet("musicfree_disabled", emptySet()).orEmpty().toSet()
}
