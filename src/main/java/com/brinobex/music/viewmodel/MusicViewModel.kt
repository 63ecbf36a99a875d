package com.brinobex.music.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.RecommendPlaylist
import com.brinobex.music.data.api.fetchInitData
import com.brinobex.music.data.model.Banner
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's one view model, shared by every screen. Its fields are Compose state, so screens and
 * snapshotFlow observers see each change.
 */
class MusicViewModel(application: Application) : AndroidViewModel(application) {
    // The song the player is on; null until something is played.
    var currentSong by mutableStateOf<Song?>(null)

    // The user's own playlists, favourites, play history and search history, kept in LocalStorage;
    // the playlist sync uploads them and restores them through the import calls.
    init { LocalStorage.init(application) }
    var userPlaylists by mutableStateOf(LocalStorage.loadPlaylists())
    var favorites by mutableStateOf(LocalStorage.loadFavorites())
    var playHistory by mutableStateOf(LocalStorage.loadPlayHistory())
    var searchHistory by mutableStateOf(LocalStorage.loadSearchHistory())

    /** Adds the playlists whose id isn't here yet, keeping the ones that are. */
    fun importPlaylists(playlists: List<Playlist>) {
        userPlaylists = userPlaylists + playlists.filter { p -> userPlaylists.none { it.id == p.id } }
        LocalStorage.savePlaylists(userPlaylists)
    }

    fun importFavorites(songs: List<Song>) {
        favorites = favorites + songs.filter { s -> favorites.none { it.id == s.id } }
        LocalStorage.saveFavorites(favorites)
    }

    fun importPlayHistory(songs: List<Song>) {
        playHistory = playHistory + songs.filter { s -> playHistory.none { it.id == s.id } }
        LocalStorage.savePlayHistory(playHistory)
    }

    /** Logs in to the playlist sync; onError gets the server's message. */
    fun loginByServer(scope: CoroutineScope, onSuccess: (String) -> Unit, onError: (String) -> Unit, userId: String, password: String) {
        scope.launch {
            if (PlaylistSyncManager.auth(userId, password)) onSuccess(userId)
            else onError((PlaylistSyncManager.syncState.value as? PlaylistSyncManager.SyncState.Error)?.message.orEmpty())
        }
    }

    /** Shows a toast; callers may be on any thread, so it goes through the main looper. */
    fun showToast(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show() }
    }

    // My playlists and favourites; each change is saved at once. Ids are creation times, kept
    // unique when two playlists are made within one millisecond.
    fun createPlaylist(name: String) {
        val id = maxOf(System.currentTimeMillis(), (userPlaylists.maxOfOrNull { it.id } ?: 0L) + 1)
        userPlaylists = userPlaylists + Playlist(id, name)
        LocalStorage.savePlaylists(userPlaylists)
    }

    fun deletePlaylist(playlistId: Long) {
        userPlaylists = userPlaylists.filter { it.id != playlistId }
        LocalStorage.savePlaylists(userPlaylists)
    }

    /** Adds song to the playlist unless it holds it already; the first song gives the cover. */
    fun addSongToPlaylist(playlistId: Long, song: Song) {
        userPlaylists = userPlaylists.map { p ->
            if (p.id != playlistId || p.songs.any { it.id == song.id }) p
            else (p.songs + song).let { p.copy(songs = it, songCount = it.size, coverUrl = p.coverUrl.ifBlank { song.coverUrl }) }
        }
        LocalStorage.savePlaylists(userPlaylists)
    }

    fun removeSongFromPlaylist(playlistId: Long?, songId: Long) {
        userPlaylists = userPlaylists.map { p ->
            if (p.id != playlistId) p else p.songs.filter { it.id != songId }.let { p.copy(songs = it, songCount = it.size) }
        }
        LocalStorage.savePlaylists(userPlaylists)
    }

    /** Favourites the song, or takes it out when it is one already; the newest comes first. */
    fun toggleLike(song: Song) {
        favorites = if (favorites.any { it.id == song.id }) favorites.filter { it.id != song.id } else listOf(song) + favorites
        LocalStorage.saveFavorites(favorites)
    }

    // The text forms: a "歌单: name (n首)" line, then one indented "title - artist" line per song;
    // favourites are "title - artist" lines.
    fun exportAllPlaylistsAsText(): String = userPlaylists.joinToString("\n\n", transform = PlaylistBlock)

    fun exportFavoritesAsText(): String = favorites.joinToString("\n", transform = FavoriteSongLine)

    /**
     * Reads pasted "title - artist" lines (either export) into favourites, skipping playlist
     * headers, blank lines and songs already there by title and artist. Returns how many were added.
     */
    fun importFavoritesFromText(text: String): Int {
        val songs = songsFromText(text.lines().filter { !it.trim().startsWith("歌单:") })
            .filter { s -> favorites.none { it.title == s.title && it.artist == s.artist } }
        importFavorites(songs)
        return songs.size
    }

    /** Reads the playlist export back: each "歌单: name (n首)" block becomes a new playlist. */
    fun importPlaylistsFromText(text: String): Int {
        val blocks = text.lines().fold(mutableListOf<Pair<String, MutableList<String>>>()) { acc, line ->
            val header = Regex("""^歌单:\s*(.+?)(\s*\(\d+首\))?$""").find(line.trim())
            if (header != null) acc.add(header.groupValues[1] to mutableListOf()) else acc.lastOrNull()?.second?.add(line)
            acc
        }
        val start = maxOf(System.currentTimeMillis(), (userPlaylists.maxOfOrNull { it.id } ?: 0L) + 1)
        importPlaylists(blocks.mapIndexed { i, (name, lines) ->
            songsFromText(lines).let { Playlist(start + i, name, songCount = it.size, songs = it) }
        })
        return blocks.size
    }

    // "title - artist" lines (the artist after the last " - "), blank lines skipped; a song read
    // from text is known by its title and artist, so its id is made from them.
    // Only the indent is cut before the split, so a song without artist ("title - ") reads back.
    private fun songsFromText(lines: List<String>): List<Song> = lines.map { it.trimStart() }.filter { it.isNotBlank() }
        .map { line ->
            val title = if (" - " in line) line.substringBeforeLast(" - ").trim() else line.trim()
            val artist = if (" - " in line) line.substringAfterLast(" - ").trim() else ""
            Song("$title - $artist".hashCode().toLong(), title, artist)
        }
        .distinctBy { it.title to it.artist }

    // The list being played and the position of currentSong in it.
    var currentPlaylist by mutableStateOf<List<Song>>(emptyList())
    var currentIndex by mutableStateOf(-1)

    /** Makes songs the play list and plays the one at index. */
    fun playPlaylist(songs: List<Song>, index: Int) {
        currentPlaylist = songs
        currentIndex = index
        currentSong = songs.getOrNull(index)
    }

    // Discover: the charts (热歌 / 飙升 / 新歌 / 原创), the hot chart and new songs as shown (covers
    // filled in afterwards), the banners and recommended playlists.
    var hotChart by mutableStateOf<List<Song>>(emptyList())
    var risingChart by mutableStateOf<List<Song>>(emptyList())
    var newChart by mutableStateOf<List<Song>>(emptyList())
    var originalChart by mutableStateOf<List<Song>>(emptyList())
    var hotChartSongs by mutableStateOf<List<Song>>(emptyList())
    var newSongs by mutableStateOf<List<Song>>(emptyList())
    var banners by mutableStateOf<List<Banner>>(emptyList())
    var recommendPlaylists by mutableStateOf<List<RecommendPlaylist>>(emptyList())
    var searchQuery by mutableStateOf("")

    // The hot-search board: the hot chart's titles, hottest first.
    val hotSearches: List<String>
        get() = hotChart.map { it.title }.distinct()

    // The external playlist asked for by a Discover or playlist-square card.
    var externalPlaylistRequest by mutableStateOf<Pair<String?, String?>?>(null)

    data class BannerSpec(val title: String, val subtitle: String, val platform: String, val playlistId: String)

    init {
        MusicApiService.init(application)
        viewModelScope.launch { loadDiscover() }
    }

    /** Charts from /api/init, else all four fetched in parallel; then new songs and banner covers. */
    private suspend fun loadDiscover() {
        val init = MusicApiService.fetchInitData()
        if (init != null) {
            hotChart = init.hot
            risingChart = init.rising
            newChart = init.latest
            originalChart = init.original
        } else {
            try {
                loadChartsConcurrently()
            } catch (e: Exception) {
            }
        }
        val hot = hotChart
        hotChartSongs = hot
        viewModelScope.launch { hotChartRefresh(hot, hot.joinToString("|") { HotChartSnapshotKey(it) }) }
        viewModelScope.launch {
            val fetched = MusicApiService.fetchNewSongs()
            newSongs = fetched
            applyEnrichedNewSongs(this@MusicViewModel, fetched, fetched.joinToString("|", transform = SongSnapshotKey::invoke))
        }
        banners = fixedBannerSpecs.mapIndexed { i, spec ->
            Banner(id = i.toLong(), title = spec.title, subtitle = spec.subtitle, platform = spec.platform, playlistId = spec.playlistId)
        }
        fixedBannerSpecs.forEachIndexed { i, spec -> viewModelScope.launch { loadBannerCover(spec, i) } }
    }

    suspend fun fetchExternalPlaylist(platform: String, playlistId: String) = MusicApiService.fetchPlaylistImport(platform, playlistId)

    fun loadExternalPlaylistForView(playlistId: String?, name: String?) {
        externalPlaylistRequest = playlistId to name
    }
}
