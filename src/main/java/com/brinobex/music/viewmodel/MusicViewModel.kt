package com.brinobex.music.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.audio.EqualizerAudioProcessor
import com.brinobex.music.data.BluetoothHeadsetManager
import com.brinobex.music.data.CrashLogEntry
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.MusicUrlResult
import com.brinobex.music.data.songFromJson
import com.brinobex.music.data.UsbExclusiveManager
import com.brinobex.music.util.CrashLogWriter
import com.brinobex.music.data.toJson
import com.brinobex.music.data.api.RecommendPlaylist
import com.brinobex.music.data.api.enrichRecommendPlaylistCovers
import com.brinobex.music.data.lx.LuoxueRuntimeOptions
import com.brinobex.music.data.lx.LxLyricsInfo
import com.brinobex.music.data.lx.LxPluginEngine
import com.brinobex.music.data.lx.LxPluginManager
import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.data.lx.PluginFormat
import com.brinobex.music.data.lx.PluginInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.brinobex.music.data.api.fetchInitData
import com.brinobex.music.data.model.Banner
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.AlbumSearchResult
import com.brinobex.music.data.model.ArtistSearchResult
import com.brinobex.music.data.model.MusicSheetSearchResult
import com.brinobex.music.data.model.Song
import com.brinobex.music.data.db.LocalSong
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's one view model, shared by every screen. Its fields are Compose state, so screens and
 * snapshotFlow observers see each change.
 */
class MusicViewModel(application: Application) : AndroidViewModel(application) {
    val application: Application
        /**
         * AndroidViewModel already has a generic getApplication(), and this property's getter
         * would compile to a method with the same JVM signature. The JvmName keeps them apart, and
         * the getApplication() call here reaches the base method.
         */
        @JvmName("application") get() = getApplication()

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
        // Duplicates are checked only against the playlists already here, by id.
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
        // Toasts must be shown from the main thread, so the call is posted to the main looper.
        Handler(Looper.getMainLooper()).post { Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show() }
    }

    // My playlists and favourites; each change is saved at once. Ids are creation times, kept
    // unique when two playlists are made within one millisecond.
    fun createPlaylist(name: String) {
        // Normally the current time. If the newest id is already at or past it, the newest id + 1
        // is used instead, so ids stay unique and increasing.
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
        // A new favourite goes first, and a repeat toggle removes it.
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
        // Header lines are dropped before parsing, so the playlist export can be pasted here too.
        val songs = songsFromText(text.lines().filter { !it.trim().startsWith("歌单:") })
            .filter { s -> favorites.none { it.title == s.title && it.artist == s.artist } }
        importFavorites(songs)
        return songs.size
    }

    /** Reads the playlist export back: each "歌单: name (n首)" block becomes a new playlist. */
    fun importPlaylistsFromText(text: String): Int {
        // Each header line starts a new block, and later lines join the last block. Lines before
        // the first header belong to no block and are dropped.
        val blocks = text.lines().fold(mutableListOf<Pair<String, MutableList<String>>>()) { acc, line ->
            val header = Regex("""^歌单:\s*(.+?)(\s*\(\d+首\))?$""").find(line.trim())
            if (header != null) acc.add(header.groupValues[1] to mutableListOf()) else acc.lastOrNull()?.second?.add(line)
            acc
        }
        // The playlists get consecutive ids start, start+1, and so on. All of them are above every
        // existing id, so importPlaylists drops none.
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
            // The same title and artist always give the same id, so text imported twice matches by
            // id as well.
            Song("$title - $artist".hashCode().toLong(), title, artist)
        }
        .distinctBy { it.title to it.artist }

    // ---- Settings (设置): version, quality, lyric colours and sizes, cache, developer mode and crash logs ----
    val currentVersion: String
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()

    fun setQuality(quality: MusicApiConfig.Quality) {
        selectedQuality = quality
        LocalStorage.saveQuality(quality.name)
    }

    /**
     * 0xFFFFFFFF as an ARGB int is opaque white, the default here.
     */
    var floatingLyricsColor by mutableStateOf(LocalStorage.loadInt("floating_lyrics_color", 0xFFFFFFFF.toInt()))
        private set
    var lyricHighlightColor by mutableStateOf(LocalStorage.loadInt("lyric_highlight_color", 0))
        private set
    var lyricNormalColor by mutableStateOf(LocalStorage.loadInt("lyric_normal_color", 0))
        private set
    // 0 means the player's default size.
    var lyricFontSize by mutableStateOf(LocalStorage.loadInt("lyric_font_size", 0))
        private set
    var floatingLyricSize by mutableStateOf(LocalStorage.loadInt("floating_lyric_size", 18))
        private set

    fun changeFloatingLyricsColor(color: Int) {
        floatingLyricsColor = color
        LocalStorage.saveInt("floating_lyrics_color", color)
    }

    fun changeLyricHighlightColor(color: Int) {
        lyricHighlightColor = color
        LocalStorage.saveInt("lyric_highlight_color", color)
    }

    fun changeLyricNormalColor(color: Int) {
        lyricNormalColor = color
        LocalStorage.saveInt("lyric_normal_color", color)
    }

    fun changeLyricFontSize(size: Int) {
        lyricFontSize = size
        LocalStorage.saveInt("lyric_font_size", size)
    }

    fun changeFloatingLyricSize(size: Int) {
        floatingLyricSize = size
        LocalStorage.saveInt("floating_lyric_size", size)
    }

    // Downloaded songs, newest first; the download code prepends to it.
    var downloadedSongs by mutableStateOf(loadDownloads())

    // The USB-exclusive switch, kept in LocalStorage (the manager is in the USB block at the end).
    val isUsbExclusiveEnabled = mutableStateOf(LocalStorage.loadInt("usb_exclusive", 0) == 1)

    /** Bytes in the app's cache folder. */
    var cacheSize by mutableStateOf(0L)
        private set

    fun refreshCacheSize() {
        cacheSize = application.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }

    fun clearCache() {
        // The contents are deleted, but the cache folder itself stays.
        application.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        refreshCacheSize()
    }

    var isDevMode by mutableStateOf(LocalStorage.loadInt("dev_mode", 0) == 1)
        private set

    fun toggleDevMode() {
        isDevMode = !isDevMode
        LocalStorage.saveInt("dev_mode", if (isDevMode) 1 else 0)
    }

    // The crash-log folder (CrashLogWriter writes the crashes); files named crash_* are crashes, the others caught errors.
    val crashLogDir: File
        get() = CrashLogWriter.dir(application)

    var crashLogs by mutableStateOf<List<CrashLogEntry>>(emptyList())
        private set

    fun loadCrashLogs() {
        // Newest first, with each file read whole on the calling thread.
        crashLogs = crashLogDir.listFiles().orEmpty().filter { it.isFile }.sortedByDescending { it.lastModified() }.map {
            CrashLogEntry(
                fileName = it.name,
                isCrash = it.name.startsWith("crash"),
                time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(it.lastModified())),
                sizeKB = (it.length() + 1023) / 1024,
                content = it.readText()
            )
        }
    }

    fun clearCrashLogs() {
        crashLogDir.listFiles()?.forEach { it.delete() }
        loadCrashLogs()
    }

    // ---- Sleep timer: pauses playback when the time is up ----
    var sleepTimerMs by mutableStateOf(0L)
        private set
    val isSleepTimerRunning: Boolean
        get() = sleepTimerJob != null
    private var sleepTimerJob by mutableStateOf<Job?>(null)

    fun setSleepTimer(minutes: Int) {
        // Only one timer runs at a time. A new one replaces the old.
        sleepTimerJob?.cancel()
        // The timer uses elapsedRealtime, so a wall-clock change doesn't move it. The Long literal
        // keeps minutes * 60_000 from overflowing Int.
        val end = SystemClock.elapsedRealtime() + minutes * 60_000L
        sleepTimerMs = end - SystemClock.elapsedRealtime()
        sleepTimerJob = viewModelScope.launch {
            while (sleepTimerMs > 0) {
                // Waits at most one second, and less on the last tick, so the countdown updates
                // each second and ends on time. With minutes ≤ 0 the loop is skipped and playback
                // pauses at once.
                delay(minOf(1000L, sleepTimerMs))
                sleepTimerMs = (end - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            }
            player.pause()
            // The job is Compose state, so clearing it here updates isSleepTimerRunning on screen.
            sleepTimerJob = null
        }
    }

    fun clearSleepTimer() {
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        sleepTimerMs = 0L
    }

    // ---- Headset: banner on connect, welcome animation once for Bluetooth ----
    var isHeadsetConnected by mutableStateOf(false)
    var connectedHeadsetName by mutableStateOf<String?>(null)
    var headsetType by mutableStateOf(BluetoothHeadsetManager.HeadsetType.NONE)
    var showHeadsetBanner by mutableStateOf(false)
    var headsetBannerDismissed by mutableStateOf(false)
        private set
    var showBluetoothWelcomeAnimation by mutableStateOf(false)
    var bluetoothWelcomeAnimationShown = false

    fun dismissHeadsetBanner() {
        showHeadsetBanner = false
        headsetBannerDismissed = true
    }

    fun onBluetoothWelcomeAnimationComplete() {
        showBluetoothWelcomeAnimation = false
    }

    private fun initHeadsetMonitoring() {
        viewModelScope.launch { headsetManager().headsetState.collect(HeadsetStateCollector(this@MusicViewModel)) }
    }

    init { initHeadsetMonitoring() }

    // The list being played and the position of currentSong in it.
    var currentPlaylist by mutableStateOf<List<Song>>(emptyList())
    var currentIndex by mutableStateOf(-1)

    /** Makes songs the play list and plays the one at index. */
    fun playPlaylist(songs: List<Song>, index: Int) {
        currentPlaylist = songs
        currentIndex = index
        currentSong = songs.getOrNull(index)
        currentSong?.let { startPlayback(it) }
    }

    // ---- Playback: the player lives in MusicPlaybackServiceHelper, shared with the service ----
    enum class PlayMode { LOOP, SINGLE, SHUFFLE }

    data class PrefetchEntry(val url: String, val headers: Map<String, String>, val timestampMs: Long)

    var isPlaying by mutableStateOf(false)
        private set
    var isBuffering by mutableStateOf(false)
        private set
    // Position in the song, 0..1, and its length in ms (0 until known).
    var progress by mutableStateOf(0f)
        private set
    var duration by mutableStateOf(0L)
        private set
    var playMode by mutableStateOf(PlayMode.LOOP)
        private set
    /**
     * A saved name that matches no quality falls back to EXHIGH.
     */
    var selectedQuality by mutableStateOf(MusicApiConfig.Quality.entries.firstOrNull { it.name == LocalStorage.loadQuality() } ?: MusicApiConfig.Quality.EXHIGH)
    // Why the last song could not be played; null while all is well.
    var playError by mutableStateOf<String?>(null)
        private set
    val prefetchUrlCache = mutableMapOf<String, PrefetchEntry>()
    private var seeking = false
    // Bumped by each new song, so a late URL answer for an older one is dropped.
    private var playToken = 0L

    private val player: ExoPlayer by lazy {
        MusicPlaybackServiceHelper.getPlayer(application).also { it.addListener(playerListener) }
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onIsPlayingChanged(playing: Boolean) {
            isPlaying = playing
        }

        override fun onPlaybackStateChanged(state: Int) {
            isBuffering = state == Player.STATE_BUFFERING
            // The player's own duration replaces the song's metadata duration once it is known. A
            // zero or unknown duration is ignored.
            if (state == Player.STATE_READY && player.duration > 0) duration = player.duration
            if (state == Player.STATE_ENDED) onSongEnded()
        }

        override fun onPlayerError(error: PlaybackException) {
            playError = error.message
        }
    }

    init {
        // Follows the position while the view model lives; a drag in progress owns the bar.
        viewModelScope.launch {
            while (true) {
                delay(200)
                // Samples the player every 200 ms. For example, a position of 30_000 ms in a
                // 240_000 ms song gives 0.125. The value is clamped because the position can run
                // past a duration taken from metadata.
                if (!seeking && duration > 0) progress = (player.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
            }
        }
    }

    fun playSong(song: Song) {
        // A song counts as the same only by id and platform together. One not in the list is
        // appended and played from the end.
        val index = currentPlaylist.indexOfFirst { it.id == song.id && it.platform == song.platform }
        if (index >= 0) playPlaylist(currentPlaylist, index) else playPlaylist(currentPlaylist + song, currentPlaylist.size)
    }

    fun togglePlay() {
        when {
            player.isPlaying -> player.pause()
            // After the end, play starts the song again from the start.
            player.playbackState == Player.STATE_ENDED -> { player.seekTo(0); player.play() }
            // A song that is loaded but paused resumes. The else branch covers nothing loaded, for
            // example after a failed URL fetch, and fetches again.
            player.currentMediaItem != null -> player.play()
            else -> currentSong?.let { startPlayback(it) }
        }
    }

    fun playNext() = playAt(nextIndex(playMode, currentIndex, currentPlaylist.size, true))

    fun playPrevious() = playAt(nextIndex(playMode, currentIndex, currentPlaylist.size, false))

    /** LOOP → SINGLE → SHUFFLE → LOOP. */
    fun togglePlayMode() {
        playMode = PlayMode.entries[(playMode.ordinal + 1) % PlayMode.entries.size]
    }

    /** Seeks to a share (0..1) of the song. */
    fun seekTo(position: Float) {
        val ratio = position.coerceIn(0f, 1f)
        // The bar moves at once, without waiting for the next 200 ms poll. With an unknown
        // duration only the bar moves.
        progress = ratio
        if (duration > 0) player.seekTo((ratio * duration).toLong())
    }

    fun setSeeking(seeking: Boolean) {
        this.seeking = seeking
    }

    fun removeFromHistory(song: Song) {
        playHistory = playHistory.filterNot { it.id == song.id && it.platform == song.platform }
        LocalStorage.savePlayHistory(playHistory)
    }

    private fun playAt(index: Int) {
        // -1 from an empty list, or any other stale index, is ignored.
        if (index in currentPlaylist.indices) playPlaylist(currentPlaylist, index)
    }

    // At a song's end SINGLE plays it again; the other modes go on as "next" does.
    private fun onSongEnded() {
        if (playMode == PlayMode.SINGLE) {
            player.seekTo(0)
            player.play()
        } else {
            playNext()
        }
    }

    private fun startPlayback(song: Song) {
        // The token is taken before any suspension, so only the latest call's coroutine passes the
        // check below.
        val token = ++playToken
        loadLyrics(song)
        fillMissingCoverAndLyrics(song)
        // Most recent first, each song once.
        playHistory = listOf(song) + playHistory.filterNot { it.id == song.id && it.platform == song.platform }
        LocalStorage.savePlayHistory(playHistory)
        // Stops the previous song at once, so it doesn't keep playing while the new URL is
        // fetched.
        player.stop()
        progress = 0f
        // Until the player reports its own duration, the song's metadata value is used, so the bar
        // and lyrics can move before the stream is ready.
        duration = song.duration
        playError = null
        isBuffering = true
        viewModelScope.launch {
            // Sources are tried in order: the library file, the downloaded file, the song's
            // MusicFree plugin, the LX plugin (plugin mode only), and last the backend. A null
            // from one falls through to the next.
            val result = (localFile(song) ?: downloadedFile(song))?.let { MusicUrlResult(url = android.net.Uri.fromFile(it).toString()) }
                ?: musicFreeMusicUrl(song)?.let { MusicUrlResult(url = it) }
                ?: pluginMusicUrl(song)?.let { MusicUrlResult(url = it.url) }
                ?: withContext(Dispatchers.IO) { MusicApiService.fetchMusicUrl(song.platform, song.platformId, selectedQuality.name.lowercase()) }
            // A newer startPlayback has run while the URL was being fetched, so this answer
            // belongs to a song no longer wanted.
            if (token != playToken) return@launch
            val url = result.url
            if (url.isNullOrEmpty()) {
                isBuffering = false
                playError = result.error ?: "获取播放链接失败"
                return@launch
            }
            val metadata = MediaMetadata.Builder().setTitle(song.title).setArtist(song.artist).setAlbumTitle(song.album).build()
            player.setMediaItem(MediaItem.Builder().setMediaId("${song.platform}:${song.id}").setUri(url).setMediaMetadata(metadata).build())
            player.prepare()
            player.play()
            MusicPlaybackServiceHelper.start(application)
            if (song.coverUrl.isNotBlank()) launch(Dispatchers.IO) { pushCoverToService(song.coverUrl) }
            // Warms the URL cache for the song "next" would play.
            currentPlaylist.getOrNull(nextIndex(PlayMode.LOOP, currentIndex, currentPlaylist.size, true))
                ?.takeIf { it != song }
                ?.let { launch(Dispatchers.IO) { if (apiMode == "lx_plugin") prefetchNextSongUrlBody(it, prefetchKey(it)) else prefetchSongUrl(it) } }
        }
    }

    companion object {
        /** The index "next" (forward) or "previous" plays in mode; -1 for an empty list. */
        fun nextIndex(mode: PlayMode, current: Int, size: Int, forward: Boolean, random: Random = Random.Default): Int = when {
            size <= 0 -> -1
            // Adds an offset of 1..size-1 to current, so shuffle never picks the playing song
            // again. For example, size 5 and current 2 give 3, 4, 0 or 1. A one-song list falls
            // through to the plain step below.
            mode == PlayMode.SHUFFLE && size > 1 -> (current + 1 + random.nextInt(size - 1)).mod(size)
            // Wraps around at the end: with size 4 and current 3 it gives 0. With current -1
            // (nothing chosen yet) it gives 0.
            forward -> (current + 1).mod(size)
            else -> (current - 1).mod(size)
        }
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
        // When the init data fails, the four charts are fetched separately, and a failure there
        // leaves them empty.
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
        // One snapshot is used for both the shown list and the refresh key, so the refresh
        // compares against the list it started from.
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


    // Audio effects: the equalizer's ten band gains (dB, −15..+15), kept in LocalStorage and handed to
    // the equalizer in the playback chain.
    enum class EqPreset(val label: String, val gains: List<Int>) {
        FLAT("原声", listOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)),
        POP("流行", listOf(-1, 1, 3, 4, 3, 0, -1, -1, 1, 2)),
        ROCK("摇滚", listOf(5, 4, 2, -1, -2, -1, 2, 4, 5, 5)),
        JAZZ("爵士", listOf(3, 2, 1, 2, -1, -1, 0, 1, 3, 4)),
        CLASSICAL("古典", listOf(4, 3, 2, 1, -1, -1, 0, 2, 3, 4)),
        BASS("重低音", listOf(8, 7, 5, 3, 1, 0, 0, 0, 0, 0)),
        VOCAL("人声", listOf(-3, -2, -1, 1, 4, 5, 4, 2, 0, -1))
    }

    /**
     * A saved list is used only when it has ten gains, one for each band. Otherwise the flat
     * preset is used.
     */
    var eqBands by mutableStateOf(LocalStorage.loadEqBands()?.takeIf { it.size == EqPreset.FLAT.gains.size } ?: EqPreset.FLAT.gains)
        private set

    init {
        // The processor gets the saved gains at start, before any change is made.
        EqualizerAudioProcessor.gains = eqBands.toIntArray()
    }

    fun applyPreset(preset: EqPreset) = applyEqBands(preset.gains)

    fun setEqualizerBand(band: Int, gainDb: Int) {
        // An unknown band is ignored, and a gain is clamped, so 20 becomes 15.
        if (band in eqBands.indices) applyEqBands(eqBands.toMutableList().also { it[band] = gainDb.coerceIn(-15, 15) })
    }

    private fun applyEqBands(gains: List<Int>) {
        eqBands = gains
        LocalStorage.saveEqBands(gains)
        EqualizerAudioProcessor.gains = gains.toIntArray()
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
        // A second tap while listening or recognizing starts nothing.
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
            // A null answer means the service failed. An empty list is a success with no match.
            songRecognitionState = if (songs != null) SongRecognitionState.Success(songs) else SongRecognitionState.Error("识别服务暂不可用，请稍后重试")
        }
    }

    fun resetRecognition() {
        songRecognitionState = SongRecognitionState.Idle
    }

    // ---- Search (RunOnlineSearch.kt and the search screen) ----
    data class SearchSuggestion(val keyword: String)

    var onlineResults by mutableStateOf<List<Song>>(emptyList())
    var isSearching by mutableStateOf(false)
    var loadingMore by mutableStateOf(false)
    var hasSearched by mutableStateOf(false)
    var hasMoreResults by mutableStateOf(false)
    var searchError by mutableStateOf<String?>(null)
    var searchSuggestions by mutableStateOf<List<SearchSuggestion>>(emptyList())
    var currentSearchOffset = 0
    var currentPluginPage = 1
    // The platform searched; "全部" asks every platform at once, a tab of the screen narrows the list.
    var currentSearchPlatform = "全部"
    var searchLimit = 30

    // The newest keyword first, each once.
    fun addSearchHistory(query: String) {
        searchHistory = listOf(query) + searchHistory.filter { it != query }
        LocalStorage.saveSearchHistory(searchHistory)
    }

    fun clearSearchHistory() {
        searchHistory = emptyList()
        LocalStorage.saveSearchHistory(searchHistory)
    }

    /** Typing: the query changes at once, suggestions for it come 300 ms later unless it changed again. */
    fun updateSearchQuery(query: String) {
        searchQuery = query
        hasSearched = false
        viewModelScope.launch { loadSuggestionsFor(query) }
    }

    fun performOnlineSearch(keyword: String) {
        if (keyword.isBlank()) return
        searchQuery = keyword
        searchSuggestions = emptyList()
        // On a MusicFree plugin's tab the search stays with that plugin.
        if (findMusicFreePluginByPlatform(currentSearchPlatform) != null) viewModelScope.launch { runSinglePlatformSearch(currentSearchPlatform, keyword, false) }
        else viewModelScope.launch { currentSearchPlatform = "全部"; runOnlineSearch(keyword, true) }
        // Plugin mode also runs the album, artist or sheet search for the chosen type.
        if (apiMode == "lx_plugin") searchByType(keyword)
    }

    fun loadMoreResults() {
        if (loadingMore || isSearching || !hasMoreResults) return
        if (findMusicFreePluginByPlatform(currentSearchPlatform) != null) viewModelScope.launch { runSinglePlatformSearch(currentSearchPlatform, searchQuery, true) }
        else viewModelScope.launch { runOnlineSearch(searchQuery, false) }
    }

    /**
     * One page of songs: in the LX plugin mode from the selected plugin and source, else for the
     * platform through the official API (the app's backend). Throws when neither can answer.
     */
    suspend fun searchByPlugin(platform: String, query: String, page: Int): List<Song> =
        if (apiMode == "lx_plugin") searchLxPlugins(query, page)
        else MusicApiService.searchByKeyword(query, platform, (page - 1) * searchLimit, searchLimit)

    // Covers for results that came without one, from the cover cache or the platforms.
    suspend fun refreshSongCovers() {
        val results = onlineResults
        val enriched = MusicApiService.enrichMissingSongCovers(results, 20, 4)
        // The enriched list is set only when enrichment changed something and no newer search
        // replaced the results meanwhile.
        if (enriched !== results && onlineResults === results) onlineResults = enriched
    }

    // Puts the song right after the playing one (moved there when the list holds it already).
    fun addToPlayNext(song: Song) {
        if (song == currentSong) return
        // The song is taken out first, so it ends up in the list once.
        val rest = currentPlaylist.filter { it != song }
        val playingAt = rest.indexOf(currentSong)
        // Example: A, B, C, D with B playing, and D added, gives A, B, D, C. If currentSong isn't
        // in the list, playingAt is -1 and the song goes first.
        currentPlaylist = rest.take(playingAt + 1) + song + rest.drop(playingAt + 1)
        // Removing an earlier copy can shift the playing song. For D, A, B with B playing and D
        // added, the result is A, B, D and the index becomes 1.
        currentIndex = playingAt
    }

    // The Mine tab is asked to open its LX plugin section (read there by MineScreen).
    var openLxPluginRequested by mutableStateOf(false)

    fun requestOpenLxPlugin() {
        openLxPluginRequested = true
    }
    // ---- Downloads: a song at a chosen quality into <downloadDir>/<platform>/, the download manager ----
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val progress: Float) : DownloadState()
        data class Success(val title: String) : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    data class DownloadedSong(val song: Song, val filePath: String, val fileSize: Long, val platform: String)

    var downloadState by mutableStateOf<DownloadState>(DownloadState.Idle)

    val defaultDownloadDir: String
        get() = File(application.getExternalFilesDir(null) ?: application.filesDir, "Download").absolutePath

    var downloadDir by mutableStateOf(LocalStorage.loadDownloadDir() ?: defaultDownloadDir)
        private set

    fun changeDownloadDir(path: String) {
        // A blank path means the default folder.
        downloadDir = path.trim().ifBlank { defaultDownloadDir }
        LocalStorage.saveDownloadDir(downloadDir)
    }

    fun resetDownloadDir() {
        downloadDir = defaultDownloadDir
        // Saving null clears the stored path, so the default is used on later starts.
        LocalStorage.saveDownloadDir(null)
    }

    // The quality asked of the backend for a download; the LX plugins ask by their own keys.
    var downloadQuality by mutableStateOf(selectedQuality)
    val serverQualityKey: String
        get() = downloadQuality.name.lowercase()
    val lxQualityKey: String
        get() = lxKeyOf(selectedQuality)

    /**
     * This when is exhaustive, so a new Quality entry fails to compile until it gets a key here.
     */
    private fun lxKeyOf(quality: MusicApiConfig.Quality): String = when (quality) {
        MusicApiConfig.Quality.STANDARD -> "128k"
        MusicApiConfig.Quality.EXHIGH -> "320k"
        MusicApiConfig.Quality.LOSSLESS -> "flac"
        MusicApiConfig.Quality.HIRES -> "flac24bit"
        MusicApiConfig.Quality.SKY -> "atmos"
        MusicApiConfig.Quality.JYEFFECT -> "atmos_plus"
        MusicApiConfig.Quality.JYMASTER -> "master"
    }

    fun effectiveLxSource(song: Song): String = song.lxSourceKey.ifBlank { song.platform }

    /** In the LX plugin mode, the URL the song's plugin (else the selected one) gives for source and quality. */
    suspend fun tryPluginMusicUrl(source: String, song: Song, quality: String): com.brinobex.music.data.lx.LxMusicUrlResult? =
        pluginFor(song)?.takeIf { apiMode == "lx_plugin" }?.let { lxPluginManager.musicUrl(it, source, song, 15_000L, quality) }

    fun downloadSongWithQuality(song: Song, quality: MusicApiConfig.Quality) {
        downloadQuality = quality
        downloadState = DownloadState.Downloading(0f)
        viewModelScope.launch { downloadSong(lxKeyOf(quality), song) }
    }

    /** Downloads the songs of the list being played, one after another. */
    fun batchDownloadCurrentPlaylist() {
        val songs = currentPlaylist
        if (songs.isEmpty()) return showToast("当前播放列表为空")
        showToast("开始下载 ${songs.size} 首")
        viewModelScope.launch { songs.forEach { downloadState = DownloadState.Downloading(0f); downloadSong(null, it) } }
    }

    /** Writes the audio at url to file, the progress going to downloadState. */
    fun writeDownloadedFile(url: String, headers: Map<String, String>, file: File, song: Song) {
        // This is blocking network I/O, so it must be called off the main thread, where Android
        // refuses network calls.
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        try {
            // A non-2xx status throws before the file is opened for writing.
            if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Progress is reported only when the server sends a length, since
                        // contentLengthLong is -1 otherwise.
                        if (total > 0) downloadState = DownloadState.Downloading(done.toFloat() / total)
                    }
                }
            }
        } catch (e: Exception) {
            // A partly written file is removed before the error goes on to the caller.
            file.delete()
            throw e
        } finally {
            connection.disconnect()
        }
    }

    fun downloadPluginSongAssets(songUrl: String, headers: Map<String, String>, outputFile: File, song: Song) =
        writeDownloadedFile(songUrl, headers, outputFile, song)

    /** Saves the song's lyric (.lrc) and cover (.jpg) beside file, when the song has them. */
    fun saveLyricAndCover(song: Song, file: File, artistForFallbackName: String, titleForFallbackName: String) {
        val base = file.nameWithoutExtension.ifBlank { "$artistForFallbackName - $titleForFallbackName" }
        song.lrcText?.takeIf { it.isNotBlank() }?.let { File(file.parentFile, "$base.lrc").writeText(it) }
        // Only http(s) covers are fetched. A failed cover is ignored, so the download still counts
        // as done.
        if (song.coverUrl.startsWith("http")) try {
            java.net.URL(song.coverUrl).openStream().use { input -> File(file.parentFile, "$base.jpg").outputStream().use { input.copyTo(it) } }
        } catch (_: Exception) {
        }
    }

    /** Saves the lyric and cover, then tells of the finished download in a notification. */
    fun notifyDownloadComplete(song: Song, file: File, artist: String, title: String) {
        saveLyricAndCover(song, file, artist, title)
        val manager = application.getSystemService(android.app.NotificationManager::class.java) ?: return
        // Creating a channel that already exists doesn't add a second one, so this runs on every
        // download.
        manager.createNotificationChannel(android.app.NotificationChannel("download", "下载", android.app.NotificationManager.IMPORTANCE_LOW))
        val notification = android.app.Notification.Builder(application, "download")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("下载完成")
            .setContentText("$artist - $title")
            .build()
        // The id comes from the file path, so finishing the same file again replaces its earlier
        // notification.
        manager.notify(file.absolutePath.hashCode(), notification)
    }

    fun saveDownloadedSongs() {
        val array = org.json.JSONArray()
        downloadedSongs.forEach {
            array.put(org.json.JSONObject().put("song", it.song.toJson()).put("filePath", it.filePath).put("fileSize", it.fileSize).put("platform", it.platform))
        }
        LocalStorage.saveDownloadedSongs(array.toString())
    }

    private fun loadDownloads(): List<DownloadedSong> {
        // With nothing saved the list is empty. A missing size reads as 0 and a missing platform
        // as "".
        val array = org.json.JSONArray(LocalStorage.loadDownloadedSongs() ?: "[]")
        return List(array.length()) { i ->
            val o = array.getJSONObject(i)
            DownloadedSong(songFromJson(o.getJSONObject("song")), o.getString("filePath"), o.optLong("fileSize"), o.optString("platform"))
        }
    }

    /** The downloaded file of song, when it is still there. */
    fun downloadedFile(song: Song): File? = downloadedSongs
        .firstOrNull { it.song.id == song.id && it.song.platform == song.platform }
        ?.let { File(it.filePath) }?.takeIf { it.isFile }

    /** Plays the downloads as a list, from the one tapped. */
    fun playDownloadedSong(downloaded: DownloadedSong) {
        // A download no longer in the list starts at index 0.
        playPlaylist(downloadedSongs.map { it.song }, downloadedSongs.indexOf(downloaded).coerceAtLeast(0))
    }

    /** Deletes the download's file with its lyric and cover, and takes it off the list. */
    fun deleteDownload(downloaded: DownloadedSong) {
        val file = File(downloaded.filePath)
        // These are the .lrc and .jpg names saveLyricAndCover writes next to the audio file.
        listOf(file, File(file.parentFile, file.nameWithoutExtension + ".lrc"), File(file.parentFile, file.nameWithoutExtension + ".jpg")).forEach { it.delete() }
        downloadedSongs = downloadedSongs.filter { it != downloaded }
        saveDownloadedSongs()
    }

    // ---- External playlists: import by link, the playlist square, an external playlist's page ----
    sealed class ImportState {
        object Idle : ImportState()
        object Loading : ImportState()
        data class Success(val playlistId: Long, val name: String, val songCount: Int) : ImportState()
        data class Error(val message: String) : ImportState()
    }

    var importState by mutableStateOf<ImportState>(ImportState.Idle)

    // My playlists under the name the import code uses.
    var myPlaylists: List<Playlist>
        get() = userPlaylists
        set(value) { userPlaylists = value }

    // The creator given to imported and saved playlists: the sync account, else "我".
    val userName: String
        get() = PlaylistSyncManager.userId.ifBlank { "我" }

    /** Imports the playlist a pasted link, share text or id names (a bare id is defaultPlatform's). */
    fun importPlaylistFromLink(text: String, defaultPlatform: String) {
        val (platform, playlistId) = parsePlaylistLink(text, defaultPlatform)
            ?: return run { importState = ImportState.Error("无法识别的歌单链接") }
        importState = ImportState.Loading
        viewModelScope.launch { importExternalPlaylist(platform, playlistId) }
    }

    fun resetImportState() {
        importState = ImportState.Idle
    }

    // The external playlist on view: loaded a page at a time, songs' covers filled in afterwards.
    // The token is bumped by every load, so an older answer or cover pass is dropped.
    var externalViewPlaylist by mutableStateOf<Playlist?>(null)
    var externalViewRequestToken = 0L
    var externalViewLoading by mutableStateOf(false)
    var externalViewError by mutableStateOf<String?>(null)
    var externalViewHasMore by mutableStateOf(false)
    private var externalViewPage = 0

    fun loadExternalPlaylistForView(platform: String?, playlistId: String?) {
        externalPlaylistRequest = platform to playlistId
        externalViewPlaylist = null
        externalViewHasMore = false
        externalViewPage = 0
        loadExternalViewPage()
    }

    fun loadMoreExternalPlaylist() {
        if (!externalViewLoading && externalViewHasMore) loadExternalViewPage()
    }

    private fun loadExternalViewPage() {
        val (platform, playlistId) = externalPlaylistRequest ?: return
        val token = ++externalViewRequestToken
        val page = externalViewPage + 1
        externalViewLoading = true
        externalViewError = null
        viewModelScope.launch {
            val result = com.brinobex.music.data.lxsdk.LxSdkSongList.getListDetail(
                com.brinobex.music.data.lxsdk.LxSdkSongList.sourceOf(platform.orEmpty()), playlistId.orEmpty(), page)
            // A newer load or a new playlist has bumped the token, so this page is dropped.
            if (token != externalViewRequestToken) return@launch
            externalViewLoading = false
            val current = externalViewPlaylist
            // Only an empty first page counts as a failure. A later empty page just ends the
            // paging.
            if (current == null && result.list.isEmpty()) {
                externalViewError = "歌单加载失败"
                return@launch
            }
            val songs = current?.songs.orEmpty() + result.list
            externalViewPage = page
            // More pages are asked for while the last page had songs and fewer than total are
            // loaded. For example, 50 loaded of 120 means more.
            externalViewHasMore = result.list.isNotEmpty() && songs.size < result.total
            // The header comes from the first page's info, or from a blank placeholder. Later
            // pages keep it.
            externalViewPlaylist = (current ?: result.info ?: Playlist(0, "")).copy(songs = songs, songCount = songs.size, trackCount = result.total)
            enrichExternalPlaylist(songs, token, this@MusicViewModel)
        }
    }

    /** Plays the external playlist's loaded songs from index. */
    fun playExternalPlaylist(index: Int) {
        externalViewPlaylist?.songs?.takeIf { index in it.indices }?.let { playPlaylist(it, index) }
    }

    /** Saves the external playlist's loaded songs as a new playlist of mine; its id, or null with nothing to save. */
    fun saveExternalPlaylistToMine(): Long? {
        val external = externalViewPlaylist?.takeIf { it.songs.isNotEmpty() } ?: return null
        val id = maxOf(System.currentTimeMillis(), (userPlaylists.maxOfOrNull { it.id } ?: 0L) + 1)
        val cover = external.coverUrl.ifBlank { external.songs.firstOrNull { it.coverUrl.isNotBlank() }?.coverUrl.orEmpty() }
        myPlaylists = listOf(Playlist(id, external.name, cover, userName, songCount = external.songs.size, songs = external.songs)) + myPlaylists
        LocalStorage.savePlaylists(myPlaylists)
        showToast("已保存到我的歌单")
        return id
    }

    // The playlist square: 精选 (NetEase high-quality), 热门 (NetEase hot), 最新 (a platform's newest,
    // LX SDK song lists), 推荐 (the platforms' official recommendations, also the Discover cards),
    // 排行榜 (NetEase top lists).
    val squareTabs = listOf("精选", "热门", "最新", "推荐", "排行榜")
    var squareTab by mutableStateOf(0)
        private set
    var squareSource by mutableStateOf("wy")
        private set
    var squarePlaylists by mutableStateOf<List<Playlist>>(emptyList())
        private set
    var squareLoading by mutableStateOf(false)
        private set
    var squareHasMore by mutableStateOf(false)
        private set
    private var squareToken = 0
    private val squarePageSize = 20

    /** The square's rows: the recommendations (their covers come in afterwards) or the tab's list. */
    val squareItems: List<Playlist>
        get() = if (squareTab == 3) recommendPlaylists.map {
            Playlist(0, it.name, it.coverUrl.orEmpty(), playCount = it.playCount, platform = it.platform, originalId = it.playlistId)
        } else squarePlaylists

    fun selectSquareTab(tab: Int, source: String = squareSource) {
        squareTab = tab
        squareSource = source
        squarePlaylists = emptyList()
        squareHasMore = false
        loadSquarePage()
    }

    fun loadMoreSquare() {
        if (!squareLoading && squareHasMore) loadSquarePage()
    }

    private fun loadSquarePage() {
        val token = ++squareToken
        val tab = squareTab
        val have = squarePlaylists
        squareLoading = true
        viewModelScope.launch {
            val (page, more) = when (tab) {
                0 -> com.brinobex.music.data.api.fetchNeteaseHighQualityPlaylists(limit = 30) to false
                // Paging goes on while a page comes back full.
                1 -> com.brinobex.music.data.api.fetchNeteaseHotPlaylists(limit = squarePageSize, offset = have.size).let { it to (it.size == squarePageSize) }
                // The page number comes from the count loaded, for example 40 loaded at 20 per
                // page asks for page 3.
                2 -> com.brinobex.music.data.lxsdk.LxSdkSongList.getList(squareSource, "new", "", have.size / squarePageSize + 1, squarePageSize)
                    .let { it.list to (it.list.isNotEmpty() && have.size + it.list.size < it.total) }
                // The recommendations tab shows recommendPlaylists through squareItems, so this
                // tab's own list stays empty.
                3 -> emptyList<Playlist>().also { loadRecommendPlaylists() } to false
                else -> com.brinobex.music.data.api.fetchNeteaseTopPlaylists() to false
            }
            // A tab switch while loading has bumped the token, so the old tab's page is dropped.
            if (token != squareToken) return@launch
            squarePlaylists = have + page
            squareHasMore = more
            squareLoading = false
        }
    }

    /** The platforms' official recommendations, shown at once, then with the covers found for those without. */
    suspend fun loadRecommendPlaylists() {
        val featured = com.brinobex.music.data.api.fetchOfficialFeaturedPlaylists()
        recommendPlaylists = featured
        val enriched = MusicApiService.enrichRecommendPlaylistCovers(featured, 24, 6)
        // The enriched list is set only when enrichment returned a new list and no newer load
        // replaced the one it started from.
        if (enriched !== featured && recommendPlaylists === featured) recommendPlaylists = enriched
    }

    // ---- Local music (本地): library songs play from their files ----
    /** Plays the local songs as a list, from the one at index. */
    fun playLocalSongs(songs: List<LocalSong>, index: Int) {
        playPlaylist(songs.map { Song(id = it.id, title = it.title, artist = it.artist, album = it.album, duration = it.duration, coverUrl = it.coverPath ?: "", platform = "local", platformId = it.filePath, lrcText = it.lyrics) }, index)
    }

    /** The file of a local library song, when it is still there. */
    private fun localFile(song: Song): File? = if (song.platform == "local") File(song.platformId).takeIf { it.isFile } else null

    // ---- Player screen: the player's style and its Q段 switch, the play quality, car lyrics ----
    /** The player's looks, in the order the style picker lists them. */
    enum class PlayerStyle(val label: String) {
        BLUR_BG("模糊背景"), IMMERSIVE_COVER("沉浸封面"), MODERN("现代三页"), VINYL("黑胶唱片"), QISHUI("汽水")
    }

    /**
     * A saved name that matches no style falls back to BLUR_BG.
     */
    var playerStyle by mutableStateOf(PlayerStyle.entries.firstOrNull { it.name == LocalStorage.loadPlayerStyle() } ?: PlayerStyle.BLUR_BG)
        private set
    // The style Q段 goes back to when it leaves the 汽水 style.
    private var styleBeforeQduan = PlayerStyle.BLUR_BG

    fun changePlayerStyle(style: PlayerStyle) {
        // Only non-汽水 styles are remembered, so the Q段 toggle always returns to a different style.
        if (style != PlayerStyle.QISHUI) styleBeforeQduan = style
        playerStyle = style
        LocalStorage.savePlayerStyle(style.name)
    }

    /** Q段: into the 汽水 style, or back to the style used before it. */
    fun toggleQduanStyle() = changePlayerStyle(if (playerStyle == PlayerStyle.QISHUI) styleBeforeQduan else PlayerStyle.QISHUI)

    fun toggleFavorite(song: Song) = toggleLike(song)


    // ---- Lyrics (FetchLyrics.kt and the lyric view): the playing song's lines, the line and time playback is at ----
    var lyrics by mutableStateOf<List<LyricLine>>(emptyList())
    var currentLyricIndex by mutableStateOf(0)
    // Where playback is, in ms, for the word highlight; follows the player while there are lyrics.
    var lyricTimeMs by mutableStateOf(0L)
        private set
    // Bumped by each lyric request, so the answers of an older one are dropped.
    var lyricsRequestToken = 0L
        private set

    /** The selected LX plugin's lyric of the song (asked only in the plugin mode with a source). */
    suspend fun loadPluginLyric(song: Song): LxLyricsInfo? = pluginLyrics(song)

    fun Long.isStale(): Boolean = this != lyricsRequestToken

    /** The lyric found by searching the title and artist (lyricsSearch), or null. */
    suspend fun fallbackLyrics(title: String, artist: String, token: Long): List<LyricLine>? {
        val found = kotlin.jvm.internal.Ref.ObjectRef<List<LyricLine>?>()
        lyricsSearch(Song(0L, title, artist), found, token)
        return found.element
    }

    // The running lyric request, which the cover and lyric fill-in waits for.
    private var lyricsJob: kotlinx.coroutines.Job? = null

    /** Drops the lyric shown and loads the song's through the pipeline (fetchLyrics). */
    fun loadLyrics(song: Song) {
        val token = ++lyricsRequestToken
        lyrics = emptyList()
        currentLyricIndex = 0
        lyricsJob = viewModelScope.launch { fetchLyrics(song, song.platform, song.platformId, token) }
    }

    /** Seeks to a time of the song (a lyric line's). */
    fun seekToLyric(timeMs: Long) {
        // Converts ms to a share of the song, for example 60_000 of 240_000 gives 0.25.
        if (duration > 0) seekTo(timeMs.toFloat() / duration)
    }

    init {
        viewModelScope.launch {
            while (true) {
                delay(100)
                // Polls every 100 ms, and only while there are lyrics and a known duration.
                if (lyrics.isEmpty() || duration <= 0) continue
                lyricTimeMs = player.currentPosition
                // Takes the last line whose time has passed, for example lines at 0, 5000 and 9000
                // ms with position 7000 give 1. Before the first line, -1 becomes 0.
                currentLyricIndex = lyrics.indexOfLast { it.timeMs <= lyricTimeMs }.coerceAtLeast(0)
            }
        }
    }

    // ---- LX plugins (落雪): API mode, imported plugins, their sources, selection, test and log ----
    // "lx_plugin" makes search, play URLs and downloads go through the selected plugin and source
    // ("__all__": every enabled source); any other value is the official API.
    var apiMode by mutableStateOf(LocalStorage.loadApiMode())
    var lxPlugins by mutableStateOf<List<PluginEntry>>(emptyList())
    var lxSelectedPluginId by mutableStateOf(LocalStorage.loadLxSelectedPluginId())
    var lxSelectedSource by mutableStateOf(LocalStorage.loadLxSelectedSource())
    var lxPluginUri = ""
    var lxPluginHash = ""
    var lxPluginInfo = PluginInfo()
    // The enabled sources of the enabled plugins (rebuildSources).
    var lxSources by mutableStateOf<Set<String>>(emptySet())
        private set
    var lxDebugLogs by mutableStateOf<List<String>>(emptyList())
        private set
    // Disabled plugins by id, disabled sources as "id:source".
    private var lxDisabled by mutableStateOf(LocalStorage.loadLxDisabled())
    // The qualities the selected source announces.
    var activePluginQualities by mutableStateOf<List<String>>(emptyList())
        private set
    // QQ Music's cookie (full tracks instead of previews), set in 音源与接口.
    var qqCookie by mutableStateOf(LocalStorage.loadQqCookie())
        private set
    val lxTimeoutMs = 15_000L
    val lxAllowHttp = true
    val lxPluginManager: LxPluginManager = LxPluginManagerProvider(this)()

    init {
        // The lambda is read on each use, so the engine always sees the current selection.
        LxPluginEngine.attach(lxPluginManager) { lxSelectedPluginId }
        viewModelScope.launch {
            val saved = pluginEntriesFromJson(LocalStorage.loadLxPlugins())
            // Enabled plugins are loaded from their scripts. Disabled ones are listed unloaded
            // after them, so the restored order puts enabled plugins first.
            lxPlugins = loadPluginEntries(saved.filter { isPluginEnabled(it.id) }, this@MusicViewModel) + saved.filter { !isPluginEnabled(it.id) }
            saved.filter { !isPluginEnabled(it.id) }.forEach { lxPluginManager.unload(it.id) }
            rebuildSources()
            refreshActivePluginSupportedQualities()
        }
    }

    fun addLxLog(line: String) {
        val stamped = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) + " " + line
        // Callers may be on any thread, so the list is replaced on the main looper and trimmed to
        // the last 200 lines.
        Handler(Looper.getMainLooper()).post { lxDebugLogs = (lxDebugLogs + stamped).takeLast(200) }
    }

    fun updateQqCookie(cookie: String) {
        qqCookie = cookie
        LocalStorage.saveQqCookie(cookie)
    }

    fun clearLxLogs() {
        lxDebugLogs = emptyList()
    }

    fun updateApiMode(mode: String) {
        apiMode = mode
        LocalStorage.saveApiMode(mode)
    }

    fun updateLxSelection(pluginId: String, source: String) {
        lxSelectedPluginId = pluginId
        LocalStorage.saveLxSelectedPluginId(pluginId)
        updateLxSelectedSource(source)
    }

    fun updateLxSelectedSource(source: String) {
        lxSelectedSource = source
        LocalStorage.saveLxSelectedSource(source)
        refreshActivePluginSupportedQualities()
    }

    /**
     * The disabled set holds two kinds of key: a plain plugin id, and "id:source" for a single
     * source.
     */
    fun isPluginEnabled(pluginId: String): Boolean = pluginId !in lxDisabled

    fun isSourceEnabled(pluginId: String, source: String): Boolean = "$pluginId:$source" !in lxDisabled

    /** Disabling unloads the plugin, enabling loads it again from its file. */
    fun togglePluginEnabled(pluginId: String) {
        val enable = !isPluginEnabled(pluginId)
        setLxDisabled(pluginId, !enable)
        if (!enable) {
            lxPluginManager.unload(pluginId)
            lxPlugins = lxPlugins.map { if (it.id == pluginId) it.copy(loaded = false) else it }
            rebuildSources()
        } else viewModelScope.launch {
            lxPlugins = lxPlugins.map { if (it.id == pluginId) loadPluginEntries(listOf(it), this@MusicViewModel).first() else it }
            rebuildSources()
        }
    }

    fun toggleSourceEnabled(pluginId: String, source: String) {
        // Disables the source when it is enabled now, and enables it otherwise.
        setLxDisabled("$pluginId:$source", isSourceEnabled(pluginId, source))
        rebuildSources()
    }

    private fun setLxDisabled(key: String, disabled: Boolean) {
        lxDisabled = if (disabled) lxDisabled + key else lxDisabled - key
        LocalStorage.saveLxDisabled(lxDisabled)
    }

    fun rebuildSources() {
        lxSources = lxPlugins.filter { isPluginEnabled(it.id) }.flatMap { p -> p.sources.filter { isSourceEnabled(p.id, it) } }.toSet()
    }

    fun refreshActivePluginSupportedQualities() {
        activePluginQualities = lxPluginManager.sourcesOf(lxSelectedPluginId)[lxSelectedSource]?.qualitys.orEmpty()
    }

    fun persistPlugins() {
        val array = org.json.JSONArray()
        lxPlugins.forEach { p ->
            array.put(org.json.JSONObject().put("id", p.id).put("uri", p.uri).put("name", p.info.name).put("description", p.info.description)
                .put("version", p.info.version).put("author", p.info.author).put("homepage", p.info.homepage)
                .put("sources", org.json.JSONArray(p.sources)).put("format", p.format.name))
        }
        LocalStorage.saveLxPlugins(array.toString())
    }

    private fun pluginEntriesFromJson(json: String): List<PluginEntry> {
        val array = org.json.JSONArray(json)
        return List(array.length()) { i ->
            val o = array.getJSONObject(i)
            val sources = o.optJSONArray("sources") ?: org.json.JSONArray()
            PluginEntry(
                o.getString("id"), o.getString("uri"),
                PluginInfo(o.optString("name").ifBlank { null }, o.optString("description"), o.optString("version"), o.optString("author"), o.optString("homepage")),
                List(sources.length()) { sources.optString(it) }, PluginFormat.valueOf(o.optString("format", "LX")), false
            )
        }
    }

    fun removeLxPluginById(id: String) {
        lxPluginManager.unload(id)
        // Only files inside an lx_plugins folder are deleted, which is where importLxPlugin keeps
        // its copies, so a script picked from elsewhere stays.
        lxPlugins.firstOrNull { it.id == id }?.let { android.net.Uri.parse(it.uri).path?.let(::File)?.takeIf { f -> f.parentFile?.name == "lx_plugins" }?.delete() }
        lxPlugins = lxPlugins.filter { it.id != id }
        persistPlugins()
        rebuildSources()
        // When the selected plugin is removed, the selection moves to the first remaining plugin
        // and its first source, or to blanks when none are left.
        if (lxSelectedPluginId == id) updateLxSelection(lxPlugins.firstOrNull()?.id.orEmpty(), lxPlugins.firstOrNull()?.sources?.firstOrNull().orEmpty())
    }

    /** Removes every LX plugin. */
    fun removeLxPlugin() {
        lxPlugins.map { it.id }.forEach(::removeLxPluginById)
    }

    fun sha256Hex(bytes: ByteArray): String = LxPluginManager.sha256(bytes)

    /** Refuses an empty script and the scripts whose hash the remote config blocks. */
    fun ensurePluginHashAllowed(hash: String, content: String) {
        if (content.isBlank()) throw IllegalArgumentException("插件内容为空")
        if (hash.lowercase() in com.brinobex.music.data.RemoteConfig.blockedPluginHashes) throw IllegalStateException("该插件已被禁止导入")
    }

    /** Imports the script at uri (picker or a .js opened with the app): a copy goes to filesDir/lx_plugins. */
    suspend fun importLxPlugin(uri: android.net.Uri): Result<Unit> = try {
        val (content, fileUri) = withContext(Dispatchers.IO) {
            val bytes = application.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IllegalStateException("无法读取文件")
            // 2 * 1024 * 1024 is 2,097,152 bytes.
            if (bytes.size > 2 * 1024 * 1024) throw IllegalArgumentException("插件大小不能超过2MB")
            val content = String(bytes, Charsets.UTF_8)
            val hash = sha256Hex(bytes)
            ensurePluginHashAllowed(hash, content)
            // The file name comes from the first 16 hex characters of the hash, so the same bytes
            // imported again overwrite the same file.
            val file = File(File(application.filesDir, "lx_plugins").apply { mkdirs() }, "plugin_${hash.take(16)}.js")
            file.writeText(content, Charsets.UTF_8)
            content to android.net.Uri.fromFile(file).toString()
        }
        val entry = lxPluginManager.loadPluginFromScript(content, fileUri, LuoxueRuntimeOptions(lxTimeoutMs, lxAllowHttp), application).getOrThrow()
        // lxPlugins is Compose state, so the entry is added on the main thread.
        withContext(Dispatchers.Main) { importLxPluginFinish(entry, fileUri) }
        refreshActivePluginSupportedQualities()
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun importLxPluginFromUrl(url: String): Result<Unit> = withContext(Dispatchers.IO) { ImportLxPluginFromUrl(this@MusicViewModel, url).run() }

    /**
     * The key is "platform:platformId:quality key", so the same song at another quality gets its
     * own entry.
     */
    internal fun prefetchKey(song: Song) = "${song.platform}:${song.platformId}:$lxQualityKey"

    /** The plugin a song goes through: the one it came from, else the selected one; null when none is enabled. */
    private fun pluginFor(song: Song): String? =
        song.lxPluginId.ifBlank { lxSelectedPluginId }.takeIf { it.isNotBlank() && isPluginEnabled(it) && lxPluginManager.isPluginLoaded(it) }

    /** In the LX plugin mode, the song's URL at the chosen quality, else at the other qualities its source offers. */
    suspend fun pluginMusicUrl(song: Song): com.brinobex.music.data.lx.LxMusicUrlResult? {
        if (apiMode != "lx_plugin") return null
        // A URL fetched ahead (prefetchNextSongUrlBody) serves for 3 minutes.
        prefetchUrlCache.remove(prefetchKey(song))?.takeIf { System.currentTimeMillis() - it.timestampMs < 180_000 }
            ?.let { return com.brinobex.music.data.lx.LxMusicUrlResult(it.url, it.headers) }
        val pluginId = pluginFor(song) ?: return null
        val plugin = lxPlugins.firstOrNull { it.id == pluginId } ?: return null
        val source = effectiveLxSource(song)
        // Tries the chosen quality first, then the source's list in reverse order, without
        // repeats. For example, with "320k" chosen and a source listing 128k, 320k, flac, the
        // order is 320k, flac, 128k.
        val qualities = listOf(lxQualityKey) + lxPluginManager.sourcesOf(pluginId)[source]?.qualitys.orEmpty().reversed()
        for (quality in qualities.distinct()) {
            // A failing quality is logged and the next one is tried. Only a blank or missing URL
            // from every quality gives null.
            val result = try { fetchQualityMusicUrl(this, plugin, source, song, quality) } catch (e: Exception) { addLxLog("musicUrl $quality: ${e.message}"); null }
            if (result != null && result.url.isNotBlank()) return result
        }
        return null
    }

    suspend fun testLxSearch(keyword: String): Result<List<Song>> = try {
        if (lxSelectedPluginId.isBlank() || lxSelectedSource.isBlank()) throw IllegalStateException("请先选择插件和音源")
        Result.success(searchLuoxue(keyword).also { addLxLog("search \"$keyword\": ${it.size} 首") })
    } catch (e: Exception) {
        addLxLog("search 失败: ${e.message}")
        Result.failure(e)
    }

    suspend fun testLxMusicUrl(song: Song): Result<String?> = try {
        val pluginId = song.lxPluginId.ifBlank { lxSelectedPluginId }
        val url = lxPluginManager.musicUrl(pluginId, effectiveLxSource(song), song, lxTimeoutMs, lxQualityKey).url
        addLxLog("musicUrl ${song.title}: $url")
        Result.success(url.ifBlank { null })
    } catch (e: Exception) {
        addLxLog("musicUrl 失败: ${e.message}")
        Result.failure(e)
    }

    /** A page of plugin search: the selected source, or with "__all__" every enabled source at once. */
    private suspend fun searchLxPlugins(query: String, page: Int): List<Song> = when {
        // In "__all__" mode every enabled source of every enabled plugin is searched in parallel,
        // and the results are joined.
        lxSelectedSource == "__all__" -> kotlinx.coroutines.coroutineScope {
            lxPlugins.filter { isPluginEnabled(it.id) }.flatMap { p -> p.sources.filter { isSourceEnabled(p.id, it) }.map { p.id to it } }
                .map { (id, source) -> async { searchSourceSafely(id, source, query, lxTimeoutMs) } }.awaitAll().flatten()
        }
        // The plugin is checked before the source, so a disabled plugin reports 插件未启用 even when
        // its source is also off.
        !isPluginEnabled(lxSelectedPluginId) || !lxPluginManager.isPluginLoaded(lxSelectedPluginId) -> throw IllegalStateException("插件未启用")
        !isSourceEnabled(lxSelectedPluginId, lxSelectedSource) -> throw IllegalStateException("音源未启用")
        page == 1 -> searchLuoxue(query)
        else -> lxPluginManager.search(lxSelectedPluginId, lxSelectedSource, query, lxTimeoutMs, page).songs
    }

    // ---- USB exclusive output and links (settings) ----
    val usbExclusive = UsbExclusiveManager(application)

    fun setUsbExclusive(enabled: Boolean) {
        isUsbExclusiveEnabled.value = enabled
        LocalStorage.saveInt("usb_exclusive", if (enabled) 1 else 0)
        if (enabled) usbExclusive.start() else usbExclusive.stop()
    }

    init { if (isUsbExclusiveEnabled.value) usbExclusive.start() }

    override fun onCleared() {
        usbExclusive.stop()
    }

    /** Opens a link in the browser; nothing happens when no app can open it. */
    fun openUrl(url: String) {
        // ACTIVITY_NEW_TASK is needed to start an activity from the application context. A link no
        // app can open is swallowed.
        runCatching { application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    // ---- The player's quality sheet in the LX plugin mode: the qualities the song's plugin gives ----
    var detectedQualities by mutableStateOf<List<LxPluginEngine.DetectedQuality>>(emptyList())
    var isQDetecting by mutableStateOf(false)

    /** Asks the song's plugin for each quality its source lists (best first); those with a URL stay, with the file's size. */
    fun detectQualities(song: Song) {
        detectedQualities = emptyList()
        val pluginId = pluginFor(song)?.takeIf { apiMode == "lx_plugin" } ?: return
        val plugin = lxPlugins.firstOrNull { it.id == pluginId } ?: return
        val source = effectiveLxSource(song)
        isQDetecting = true
        viewModelScope.launch {
            val found = lxPluginManager.sourcesOf(pluginId)[source]?.qualitys.orEmpty().reversed().mapNotNull { key ->
                val url = runCatching { fetchQualityMusicUrl(this@MusicViewModel, plugin, source, song, key) }.getOrNull()?.takeIf { it.url.isNotBlank() }
                    ?: return@mapNotNull null
                // A size that can't be read becomes -1, and the label then shows no size.
                val size = withContext(Dispatchers.IO) { runCatching { fetchResolvedFileSize(url.url, url.headers) }.getOrDefault(-1L) }
                val label = MusicApiConfig.Quality.entries.firstOrNull { lxKeyOf(it) == key }?.label ?: key
                // 1048576 bytes is one MB, so 10_485_760 bytes shows as "10.0 MB".
                LxPluginEngine.DetectedQuality(key, label, "${plugin.info.name} · $key", if (size > 0) "%.1f MB".format(size / 1048576.0) else "")
            }
            // The result is dropped if another song is playing by the time detection finishes.
            if (currentSong?.id == song.id) detectedQualities = found
            isQDetecting = false
        }
    }

    // ---- MusicFree plugins: import (file, URL), enable, remove, search on their platform tab, play through getMediaSource ----
    val musicFreePluginManager: com.brinobex.music.data.musicfree.MusicFreePluginManager = MusicFreePluginManagerProvider(this)()
    var musicFreePlugins by mutableStateOf<List<com.brinobex.music.data.musicfree.MusicFreePluginEntry>>(emptyList())
    private val musicFreeDir: File
        get() = File(application.filesDir, "musicfree_plugins")

    // Scripts are kept as <id prefix>_<file name>; the disabled ones stay loaded but unused.
    init {
        viewModelScope.launch {
            val disabled = LocalStorage.loadMusicFreeDisabled()
            musicFreeDir.listFiles().orEmpty().sortedBy { it.name }.forEach { file ->
                val script = withContext(Dispatchers.IO) { file.readText() }
                // The script's file name is the part after the first '_', matching how
                // addMusicFreePlugin names it.
                musicFreePluginManager.load(script, file.name.substringAfter('_')).onSuccess { entry ->
                    musicFreePlugins = musicFreePlugins + entry.copy(enabled = entry.id !in disabled)
                }
            }
        }
    }

    suspend fun importMusicFreePlugin(uri: android.net.Uri): Result<Unit> = try {
        val bytes = withContext(Dispatchers.IO) { application.contentResolver.openInputStream(uri)?.use { it.readBytes() } } ?: throw IllegalStateException("无法读取文件")
        // The picked document's own name, else the last part of its path.
        val name = runCatching {
            application.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        // Falls back to the path's last segment, then to "plugin.js".
        addMusicFreePlugin(bytes, name?.ifBlank { null } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "plugin.js")
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun importMusicFreePluginFromUrl(url: String): Result<Unit> = try {
        // Only web URLs are fetched. Other schemes are refused before any request.
        if (!url.startsWith("http://") && !url.startsWith("https://")) throw IllegalArgumentException("仅支持HTTP/HTTPS插件URL")
        val bytes = withContext(Dispatchers.IO) {
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { resp ->
                if (!resp.isSuccessful) throw IllegalStateException("下载失败: HTTP ${resp.code} ${resp.message}")
                resp.body?.bytes() ?: throw IllegalStateException("下载内容为空")
            }
        }
        // The query string is cut and the last path segment kept, so a URL ending in "/a.js?v=2"
        // gives "a.js".
        addMusicFreePlugin(bytes, url.substringBefore('?').substringAfterLast('/').ifBlank { "plugin.js" })
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun addMusicFreePlugin(bytes: ByteArray, fileName: String): Result<Unit> {
        if (bytes.size > 2 * 1024 * 1024) throw IllegalArgumentException("插件大小不能超过2MB")
        val script = String(bytes, Charsets.UTF_8)
        ensurePluginHashAllowed(sha256Hex(bytes), script)
        // The script is loaded before anything is written, so a script that fails to load is never
        // saved. Failures are thrown, and both import callers turn them into Result.failure.
        val entry = musicFreePluginManager.load(script, fileName).getOrThrow()
        withContext(Dispatchers.IO) {
            // Files from an earlier import of the same plugin (same id prefix) are removed first,
            // so each plugin keeps one script.
            musicFreeDir.listFiles().orEmpty().filter { it.name.startsWith(entry.id.take(16) + "_") }.forEach { it.delete() }
            File(musicFreeDir.apply { mkdirs() }, "${entry.id.take(16)}_$fileName").writeText(script)
        }
        // An entry with the same id is replaced and moved to the end.
        withContext(Dispatchers.Main) { musicFreePlugins = musicFreePlugins.filter { it.id != entry.id } + entry }
        return Result.success(Unit)
    }

    fun toggleMusicFreePlugin(id: String, enabled: Boolean) {
        musicFreePlugins = musicFreePlugins.map { if (it.id == id) it.copy(enabled = enabled) else it }
        LocalStorage.saveMusicFreeDisabled(musicFreePlugins.filter { !it.enabled }.map { it.id }.toSet())
    }

    fun removeMusicFreePlugin(id: String) {
        musicFreePluginManager.unload(id)
        musicFreeDir.listFiles().orEmpty().filter { it.name.startsWith(id.take(16) + "_") }.forEach { it.delete() }
        musicFreePlugins = musicFreePlugins.filter { it.id != id }
    }

    fun removeAllMusicFreePlugins() {
        musicFreePlugins.map { it.id }.forEach(::removeMusicFreePlugin)
    }

    /** The enabled MusicFree plugin that searches this platform (its tab), if any. */
    fun findMusicFreePluginByPlatform(platform: String): com.brinobex.music.data.musicfree.MusicFreePluginEntry? =
        musicFreePlugins.firstOrNull { it.enabled && it.info.platform.isNotBlank() && it.info.platform == platform }

    // mfSearchResult at the page the search stands at (currentPluginPage).
    suspend fun fetchMusicFreeResults(entry: com.brinobex.music.data.musicfree.MusicFreePluginEntry, query: String) =
        musicFreePluginManager.search(entry.id, query, currentPluginPage, "music")

    suspend fun searchByMusicFreePlugin(pluginId: String, query: String, page: Int, type: String): List<Song> {
        val entry = musicFreePlugins.firstOrNull { it.id == pluginId && it.enabled } ?: return emptyList()
        // Ids are the current time plus the index, so songs on one page never share an id.
        return musicFreePluginManager.search(pluginId, query, page, type)?.data.orEmpty().mapIndexed { i, s ->
            Song(id = System.currentTimeMillis() + i, title = s.title, artist = s.artist, album = s.album, duration = s.duration, coverUrl = s.artwork,
                platform = entry.info.platform.ifBlank { entry.fileName }, platformId = s.id, rawJson = s.rawJson, mfPluginId = entry.id)
        }
    }

    /** A tab of the search: a MusicFree plugin's platform searches through it; leaving such a tab searches all platforms again. */
    fun searchOnPlatform(platform: String) {
        if (!hasSearched || searchQuery.isBlank()) return
        if (findMusicFreePluginByPlatform(platform) != null) viewModelScope.launch { runSinglePlatformSearch(platform, searchQuery, false) }
        else if (musicFreePlugins.any { it.info.platform == currentSearchPlatform }) {
            currentSearchPlatform = "全部"
            performOnlineSearch(searchQuery)
        }
    }

    /** The URL the song's MusicFree plugin gives (getMediaSource); null for other songs or a disabled plugin. */
    suspend fun musicFreeMusicUrl(song: Song): String? {
        if (musicFreePlugins.none { it.id == song.mfPluginId && it.enabled }) return null
        // STANDARD and EXHIGH map to their own keys, and every higher quality asks for "super".
        val quality = when (selectedQuality) {
            MusicApiConfig.Quality.STANDARD -> "standard"
            MusicApiConfig.Quality.EXHIGH -> "high"
            else -> "super"
        }
        // A failure is logged and counts as no URL, so startPlayback goes on to the next source.
        return try { musicFreePluginManager.getMediaSource(song.mfPluginId, song.rawJson, quality) } catch (e: Exception) { addLxLog("getMediaSource: ${e.message}"); null }
    }

    // ---- Missing cover and lyric of the playing song, from the LX SDK search (MusicViewModelLoadOnlineCoverAndLyrics.kt) ----
    // The lines of the newest lyric written by the fill-in (the parse they came from).
    var cachedLyricsData: List<LyricLine>? = null
    // What the quality detection searches for (SearchForQualityDetection.kt).
    val QUALITY_DETECT_KEYWORD = "周杰伦"

    // The play list under the name the fill-in uses.
    var playlist: List<Song>
        get() = currentPlaylist
        set(value) { currentPlaylist = value }

    /**
     * The member extension Long.isStale() compiles to isStale(long), the same JVM signature as
     * this function, so this one needs its own JVM name.
     */
    @JvmName("isStaleToken") fun isStale(token: Long): Boolean = token.isStale()

    /** Searches tx, wy, kg and kw for a song without a cover or lyric; dropped once the next song's lyric is asked for. */
    private fun fillMissingCoverAndLyrics(song: Song) {
        val needCover = song.coverUrl.isBlank()
        val needLyrics = song.lrcText.isNullOrBlank()
        if (!needCover && !needLyrics) return
        val token = lyricsRequestToken
        // The running lyric job is captured with the token, so the fill-in waits for this song's
        // pipeline and not a later one.
        val pipeline = lyricsJob
        // The lyric is looked for only when the pipeline found none, so the two don't race.
        viewModelScope.launch(Dispatchers.IO) {
            // A song that already has both a cover and a lyric returned earlier without launching
            // anything.
            pipeline?.join()
            // The lyric is searched for only when the pipeline found none, so the fill-in never
            // overwrites a pipeline lyric.
            val wantLyrics = needLyrics && lyrics.isEmpty()
            if (needCover || wantLyrics) fillOnlineCoverAndLyrics(song, needCover, wantLyrics, token)
        }
    }

    // ---- Search by type: album / artist / song-sheet results from the LX plugins, their detail sheets ----
    // "music" (单曲, the song search above), "album", "artist" or "sheet".
    var searchType by mutableStateOf("music")
    var albumResults by mutableStateOf<List<AlbumSearchResult>>(emptyList())
    var artistResults by mutableStateOf<List<ArtistSearchResult>>(emptyList())
    var sheetResults by mutableStateOf<List<MusicSheetSearchResult>>(emptyList())
    var isSearchingType by mutableStateOf(false)
    // Bumped by each typed search, so an older answer is dropped.
    private var typeSearchToken = 0

    // The sheet open on an album, an artist's works or a song sheet: its title and songs.
    var detailTitle by mutableStateOf("")
    var detailSongs by mutableStateOf<List<Song>>(emptyList())
    var isLoadingDetail by mutableStateOf(false)
    var detailError by mutableStateOf<String?>(null)
    private var detailToken = 0

    /** The loaded, enabled plugin for the platform: the selected one first; for 全部 (or a platform no source names) any. */
    fun findPluginForPlatform(platform: String): PluginEntry? {
        // sortedByDescending puts the selected plugin first, because true sorts above false.
        val loaded = lxPlugins.filter { isPluginEnabled(it.id) && lxPluginManager.isPluginLoaded(it.id) }.sortedByDescending { it.id == lxSelectedPluginId }
        val key = MusicApiService.platformKey(platform)
        return loaded.firstOrNull { p -> p.sources.any { MusicApiService.platformKey(it) == key } } ?: loaded.firstOrNull()
    }

    fun selectSearchType(type: String) {
        searchType = type
        if (type != "music" && hasSearched) searchByType(searchQuery)
    }

    /** The search of the chosen type for the keyword, through the plugin for the searched platform; a failure leaves the list empty. */
    fun searchByType(query: String) {
        val type = searchType
        if (type == "music" || query.isBlank()) return
        // Only the newest typed search writes results and clears the busy flag. Older answers are
        // dropped.
        val token = ++typeSearchToken
        isSearchingType = true
        viewModelScope.launch {
            try {
                when (type) {
                    "album" -> searchAlbumsForPlatform(this@MusicViewModel, currentSearchPlatform, query).let { if (token == typeSearchToken) albumResults = it }
                    "artist" -> searchItemsForPlatform(type, query).map { (p, o) ->
                        ArtistSearchResult(o.optString("id"), o.optString("name"), o.optString("avatar"), MusicApiService.platformKey(o.optString("source")), o.optString("id"),
                            o.optInt("songCount"), o.optInt("albumCount"), o.toString(), o.optString("source"), p)
                    }.let { if (token == typeSearchToken) artistResults = it }
                    else -> searchItemsForPlatform(type, query).map { (p, o) ->
                        MusicSheetSearchResult(o.optString("id"), o.optString("name"), o.optString("creator"), o.optString("img"), o.optInt("songCount"),
                            o.optLong("playCount"), MusicApiService.platformKey(o.optString("source")), o.toString(), o.optString("source"), p)
                    }.let { if (token == typeSearchToken) sheetResults = it }
                }
            } catch (e: Exception) {
                addLxLog("search $type: ${e.message}")
                if (token == typeSearchToken) when (type) { "album" -> albumResults = emptyList(); "artist" -> artistResults = emptyList(); else -> sheetResults = emptyList() }
            } finally {
                if (token == typeSearchToken) isSearchingType = false
            }
        }
    }

    // Artists and sheets as searchAlbumsForPlatform asks for albums: the platform's plugin, its first source, page 1; each item with its plugin's id.
    private suspend fun searchItemsForPlatform(type: String, query: String): List<Pair<String, org.json.JSONObject>> {
        val plugin = findPluginForPlatform(currentSearchPlatform) ?: return emptyList()
        // The first source stands for the plugin. A plugin with no sources is asked under
        // "search".
        return lxPluginManager.searchItems(plugin.id, plugin.sources.firstOrNull() ?: "search", query, lxTimeoutMs, 1, type)
            .filter { it.optString("name").isNotBlank() }.map { plugin.id to it }
    }

    fun loadAlbumDetail(album: AlbumSearchResult) =
        loadDetail(album.title) { LoadAlbumDetailResult(this, album.lxPluginId, album.lxSourceKey, album.pluginRawJson).getResult() }

    fun fetchAlbumDetail(album: AlbumSearchResult) = loadAlbumDetail(album)

    fun loadArtistWorks(artist: ArtistSearchResult) =
        loadDetail(artist.name) { LoadArtistWorksResult(this, artist.lxPluginId, artist.lxSourceKey, artist.pluginRawJson).getResult() }

    fun fetchArtistDetail(artist: ArtistSearchResult) = loadArtistWorks(artist)

    fun loadMusicSheetDetail(sheet: MusicSheetSearchResult) =
        loadDetail(sheet.title) { loadMusicSheetDetailResult(this, sheet.lxPluginId, sheet.lxSourceKey, sheet.pluginRawJson) }

    private fun loadDetail(title: String, songs: suspend () -> List<Song>) {
        // Opening another detail makes the earlier answer stale, so it can't overwrite the new
        // sheet.
        val token = ++detailToken
        detailTitle = title
        detailSongs = emptyList()
        detailError = null
        isLoadingDetail = true
        viewModelScope.launch {
            val result = runCatching { songs() }
            if (token != detailToken) return@launch
            result.onSuccess { detailSongs = it }.onFailure { detailError = "加载失败: ${it.message}" }
            isLoadingDetail = false
        }
    }
}
