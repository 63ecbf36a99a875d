package com.brinobex.music.data.lx

import android.app.Application
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The loaded LX plugins for the code that asks without the view model (lyrics, qualities, file
 * sizes): the view model attaches its manager and the id of the plugin chosen.
 */
object LxPluginEngine {
    /** A quality a plugin gives for a song: LX key (128k, 320k, flac, flac24bit, ...), its name, and the file's size. */
    data class DetectedQuality(val lxKey: String, val displayName: String, val description: String, val fileSizeText: String)

    /**
     * Volatile because attach and the lookups may run on different threads. Until attach, sources
     * are unsupported and lyrics are null.
     */
    @Volatile private var manager: LxPluginManager? = null
    /**
     * The default "" matches no loaded plugin.
     */
    @Volatile private var selectedPluginId: () -> String = { "" }

    fun attach(manager: LxPluginManager, selectedPluginId: () -> String) {
        this.manager = manager
        this.selectedPluginId = selectedPluginId
    }

    /** Whether a loaded (enabled) plugin serves the source. */
    fun isSourceSupported(source: String): Boolean = manager?.getAllPluginEntries()?.any { source in it.sources } == true

    /** The song's lyric from its plugin, else the chosen one, else any loaded plugin serving source; null when none serves it. */
    suspend fun getLyric(app: Application, source: String, song: Song, timeoutMs: Long): LxLyricsInfo? {
        val manager = manager ?: return null
        // Order: the song's own plugin, then the chosen one, then the first loaded plugin whose
        // source offers "lyric".
        val pluginId = listOf(song.lxPluginId, selectedPluginId()).firstOrNull { id -> manager.sourceSupportsAction(id, source, "lyric") }
            ?: manager.getAllPluginEntries().firstOrNull { manager.sourceSupportsAction(it.id, source, "lyric") }?.id
            ?: return null
        return manager.lyric(pluginId, source, song, timeoutMs)
    }

    /** The size in bytes of the file at url (asked with its headers), -1 when the server doesn't tell. */
    suspend fun fetchFileSize(url: String, headers: Map<String, String>): Long = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).head().apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        // Gives -1 also for a non-numeric Content-Length. A network failure throws from execute().
        LuoxuePluginManager.okHttpClient.newCall(request).execute().use { it.header("Content-Length")?.toLongOrNull() ?: -1L }
    }
}
