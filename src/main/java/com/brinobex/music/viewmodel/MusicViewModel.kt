package com.brinobex.music.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.RecommendPlaylist
import com.brinobex.music.data.api.fetchInitData
import com.brinobex.music.data.model.Banner
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.launch

/**
 * The app's one view model, shared by every screen. Its fields are Compose state, so screens and
 * snapshotFlow observers see each change.
 */
class MusicViewModel(application: Application) : AndroidViewModel(application) {
    // The song the player is on; null until something is played.
    var currentSong by mutableStateOf<Song?>(null)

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
