package com.brinobex.music.viewmodel

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinobex.music.data.db.AlbumGroup
import com.brinobex.music.data.db.AppDatabase
import com.brinobex.music.data.db.ArtistGroup
import com.brinobex.music.data.db.LocalSong
import com.brinobex.music.data.local.MusicScanner
import com.brinobex.music.ui.components.PinyinDict
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The 本地 tab's library: the songs of the local database with their artists and albums, the
 * folders it scans (the device's music folder and those imported), scanning and removing.
 */
class LocalMusicViewModel(application: Application) : AndroidViewModel(application) {

    sealed class ScanState {
        object Idle : ScanState()
        /**
         * Scanning(0, 0) marks a scan started before its file count is known.
         */
        data class Scanning(val scanned: Int, val total: Int) : ScanState()
        data class Done(val newCount: Int) : ScanState()
    }

    private val dao = AppDatabase.getInstance(application).localMusicDao()
    private val scanner = MusicScanner(dao)
    private val prefs = application.getSharedPreferences("local_music", Context.MODE_PRIVATE)

    private val _songs = MutableStateFlow<List<LocalSong>>(emptyList())
    val songs: StateFlow<List<LocalSong>> = _songs
    private val _artists = MutableStateFlow<List<ArtistGroup>>(emptyList())
    val artists: StateFlow<List<ArtistGroup>> = _artists
    private val _albums = MutableStateFlow<List<AlbumGroup>>(emptyList())
    val albums: StateFlow<List<AlbumGroup>> = _albums
    private val _scanState = MutableStateFlow<ScanState>(ScanState.Idle)
    val scanState: StateFlow<ScanState> = _scanState

    init {
        viewModelScope.launch { reload() }
    }

    /** The folders a scan walks: the device's music folder and every imported one. */
    val folders: List<File>
        get() = (listOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath) +
            (prefs.getStringSet("folders", emptySet()) ?: emptySet()).sorted()).distinct().map { File(it) }

    /** Reads only the new and changed files of the folders. */
    fun scan() = runScan(folders, full = false)

    /** Rereads every file of the folders and drops the songs whose files are gone. */
    fun fullScan() = runScan(folders, full = true)

    /** Adds a folder to the scanned ones and scans it. */
    fun importFolder(path: String) {
        val folder = File(path.trim())
        // + makes a new set. The set SharedPreferences returns must not be changed in place.
        prefs.edit().putStringSet("folders", (prefs.getStringSet("folders", emptySet()) ?: emptySet()) + folder.absolutePath).apply()
        runScan(listOf(folder), full = false)
    }

    private fun runScan(folders: List<File>, full: Boolean) {
        // One scan at a time: a request while one runs is dropped, not queued. State is set before
        // the launch, so two quick calls can't both start.
        if (_scanState.value is ScanState.Scanning) return
        _scanState.value = ScanState.Scanning(0, 0)
        viewModelScope.launch {
            val newCount = withContext(Dispatchers.IO) {
                // The progress callback runs on IO; StateFlow accepts writes from any thread.
                scanner.scan(folders, full) { scanned, total -> _scanState.value = ScanState.Scanning(scanned, total) }
            }
            // The list is reloaded before Done is published, so Done never shows beside stale
            // songs.
            reload()
            _scanState.value = ScanState.Done(newCount)
        }
    }

    /** Takes songs out of the library (their files stay). */
    fun remove(songs: List<LocalSong>) {
        viewModelScope.launch {
            // Deletes database rows only; the audio files stay on disk.
            withContext(Dispatchers.IO) { dao.deleteAll(songs) }
            reload()
        }
    }

    /** Reloads the artists and albums from the database. */
    fun refreshGroups() {
        viewModelScope.launch {
            // Artists and albums are read one after the other; each list is published as soon as
            // it arrives.
            _artists.value = withContext(Dispatchers.IO) { dao.getArtists() }
            _albums.value = withContext(Dispatchers.IO) { dao.getAlbums() }
        }
    }

    private suspend fun reload() {
        _songs.value = withContext(Dispatchers.IO) { dao.getAll() }
        refreshGroups()
    }

    companion object {
        // Each character's syllables, read from PinyinDict's syllable table.
        private val syllablesOf: Map<Char, List<String>> by lazy {
            val map = HashMap<Char, MutableList<String>>()
            // A character listed under several syllables (a polyphone) gets all of them, and any
            // one can match.
            PinyinDict.INSTANCE.syllables.forEach { (syllable, chars) -> chars.forEach { map.getOrPut(it) { mutableListOf() } += syllable } }
            map
        }

        /**
         * Whether text holds query: as typed (case ignored), or as the pinyin of a run of its
         * characters, each written in full or by its initial ("qt", "qingtian" and "qingt" all
         * find 晴天).
         */
        fun matches(text: String, query: String): Boolean {
            val q = query.lowercase().filterNot { it.isWhitespace() }
            // An empty or all-space query matches every text.
            if (q.isEmpty() || text.lowercase().contains(q)) return true
            // Whitespace goes from both sides. A character with no syllables stands for itself, so
            // latin letters and digits still match.
            val options = text.lowercase().filterNot { it.isWhitespace() }.map { syllablesOf[it] ?: listOf(it.toString()) }
            // Any start position is tried, so the match can be a run in the middle of the text.
            return options.indices.any { matchesFrom(options, it, q, 0) }
        }

        private fun matchesFrom(options: List<List<String>>, index: Int, query: String, at: Int): Boolean {
            // Each character is consumed by its whole syllable or by its first letter only.
            // "qingt" finds 晴天 (qing, then t), but "qingti" does not, since "ti" is neither.
            if (at == query.length) return true
            if (index == options.size) return false
            return options[index].any { pinyin ->
                (query.startsWith(pinyin, at) && matchesFrom(options, index + 1, query, at + pinyin.length)) ||
                    (query[at] == pinyin[0] && matchesFrom(options, index + 1, query, at + 1))
            }
        }

        /** A song matches when its title, artist or album does. */
        fun matches(song: LocalSong, query: String): Boolean =
            matches(song.title, query) || matches(song.artist, query) || matches(song.album, query)
    }
}
