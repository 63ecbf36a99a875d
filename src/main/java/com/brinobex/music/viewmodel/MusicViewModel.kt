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

    // 听歌识曲: the service's matches in NetEase's song shape, and the screen's state.
    data class RecognizedArtist(val name: String)
    data class RecognizedAlbum(val name: String, val picUrl: String)
    data class RecognizedSongInfo(val id: Long, val name: String, val artists: List<RecognizedArtist>, val album: RecognizedAlbum?)
    data class RecognizedSong(val song: RecognizedSongInfo)

    sealed class SongRecognitionState {
        object Idle : SongRecognitionState()
        object Listening : SongRecognitionState()
        object Recognizing : SongRecognitionState()
        // An empty list: the service knows nothing like what was heard.
        data class Success(val songs: List<RecognizedSong>) : SongRecognitionState()
        data class Error(val message: String) : SongRecognitionState()
    }

    var songRecognitionState by mutableStateOf<SongRecognitionState>(SongRecognitionState.Idle)

    /** Records a few seconds from the microphone and asks the recognition service what it is. */
    fun startRecognize() {
        if (songRecognitionState == SongRecognitionState.Listening || songRecognitionState == SongRecognitionState.Recognizing) return
        songRecognitionState = SongRecognitionState.Listening
        viewModelScope.launch {
            val pcm = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { com.brinobex.music.data.SongRecorder.record() }
            if (pcm == null) {
                songRecognitionState = SongRecognitionState.Error("无法使用麦克风，请检查录音权限")
                return@launch
            }
            songRecognitionState = SongRecognitionState.Recognizing
            val songs = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                com.brinobex.music.data.SongRecognitionClient.match(pcm, com.brinobex.music.data.SongRecorder.SAMPLE_RATE)
            }
            songRecognitionState = if (songs != null) SongRecognitionState.Success(songs) else SongRecognitionState.Error("识别服务暂不可用，请稍后重试")
        }
    }

    fun resetRecognition() {
        songRecognitionState = SongRecognitionState.Idle
    }

    /** Plays song: from its place in the current list, or added at the end of it. */
    fun playSong(song: Song) {
        val index = currentPlaylist.indexOfFirst { it.id == song.id && it.platform == song.platform }
        if (index >= 0) playPlaylist(currentPlaylist, index) else playPlaylist(currentPlaylist + song, currentPlaylist.size)
    }
}
