/*
 * Builds the app's navigation graph and, for each destination other than Discover, a private
 * wrapper that turns MusicViewModel flows into plain values and view-model methods into callbacks
 * for one screen. AppNavigationRoutes hosts the graph, which starts at Discover. Each wrapper
 * reads its flows with collectAsState, so a new emission recomposes only that wrapper and its
 * screen. Control runs the other way: user actions call the view model through method references,
 * back actions pop the NavHostController stack, and forward actions push a route. Only
 * PlaylistDetail declares a navArgument, so screens such as ExternalPlaylistDetail get their
 * content from view-model state set before navigating.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Must run inside a composition. The one viewModel instance is handed to every destination, so
 * state changed on one screen is what the next screen reads.
 */
@Composable
internal fun AppNavigationRoutes(
    viewModel: MusicViewModel,
    navController: NavHostController
) {
    // Discover is the start destination, so it is the first entry on the back stack.
    NavHost(
        navController = navController,
        startDestination = Screen.Discover.route
    ) {
        composable(Screen.Discover.route) {
            DiscoverScreenContent(viewModel, navController)
        }
        // Playlist is the only destination whose wrapper gets no navController, so it has no back
        // or forward navigation of its own.
        composable(Screen.Playlist.route) {
            PlaylistScreenContent(viewModel)
        }
        composable(Screen.Mine.route) {
            MineScreenContent(viewModel, navController)
        }
        composable(Screen.Search.route) {
            SearchScreenContent(viewModel, navController)
        }
        composable(Screen.HotChart.route) {
            HotChartScreenContent(viewModel, navController)
        }
        composable(Screen.NewSongs.route) {
            NewSongsScreenContent(viewModel, navController)
        }
        composable(
            route = Screen.PlaylistDetail.route,
            arguments = listOf(
                androidx.navigation.navArgument("playlistId") {
                    // Declared as a string, so the playlistId segment of the route is delivered as
                    // text with no numeric parsing.
                    type = NavType.StringType
                }
            )
        ) {
            // The wrapper draws whatever currentPlaylist holds in the view model rather than
            // reading playlistId from the back stack entry.
            PlaylistDetailScreenContent(viewModel, navController)
        }
        composable(Screen.Player.route) {
            PlayerScreenContent(viewModel, navController)
        }
        composable(Screen.AiAudioEffect.route) {
            AiAudioEffectScreenContent(viewModel, navController)
        }
        composable(Screen.SongRecognition.route) {
            SongRecognitionScreenContent(viewModel, navController)
        }
        composable(Screen.PlaylistSquare.route) {
            PlaylistSquareScreenContent(viewModel, navController)
        }
        // Carries no argument; the shown playlist comes from externalPlaylistState, which
        // PlaylistSquareScreenContent sets by calling openExternalPlaylist before navigating here.
        composable(Screen.ExternalPlaylistDetail.route) {
            ExternalPlaylistDetailScreenContent(viewModel, navController)
        }
        composable(Screen.ImportPlaylist.route) {
            ImportPlaylistScreenContent(viewModel, navController)
        }
        composable(Screen.Downloads.route) {
            DownloadsScreenContent(viewModel, navController)
        }
    }
}

@Composable
private fun PlaylistScreenContent(viewModel: MusicViewModel) {
    // Each collectAsState stays subscribed while this wrapper is composed; a new value from any of
    // the three flows recomposes the whole wrapper.
    val favoriteSongs by viewModel.favoriteSongs.collectAsState()
    val playerState by viewModel.playerState.collectAsState()
    val playlists by viewModel.playlists.collectAsState()

    PlaylistScreen(
        favoriteSongs = favoriteSongs,
        onPlaySong = viewModel::playFavoriteSong,
        onSetFocusedMood = viewModel::setFocusedMood,
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = if (playerState.currentSong != null) 96.dp else 96.dp),
        onRemoveFavoriteSong = viewModel::toggleFavorite,
        onCreatePlaylist = viewModel::createPlaylist,
        onDeletePlaylist = viewModel::deletePlaylist,
        availablePlaylists = playlists
    )
}

/**
 * Import and downloads are pushed with plain navigate, with no popUpTo, so back returns to Mine.
 */
@Composable
private fun MineScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val loginState by viewModel.loginState.collectAsState()

    MineScreen(
        loginState = loginState,
        onLogin = viewModel::login,
        onLogout = viewModel::logout,
        onRefresh = viewModel::refreshLogin,
        onImportPlaylist = { navController.navigate(Screen.ImportPlaylist.route) },
        onDownloads = { navController.navigate(Screen.Downloads.route) }
    )
}

@Composable
private fun SearchScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val searchState by viewModel.searchState.collectAsState()
    // currentSong is forwarded as is and is null when nothing is loaded; the playback callbacks go
    // straight to the view model without passing through navigation.
    val playerState by viewModel.playerState.collectAsState()

    SearchScreen(
        searchState = searchState,
        currentSong = playerState.currentSong,
        onSearch = viewModel::search,
        onSearchTypeChange = viewModel::setSearchType,
        onClearSearch = viewModel::clearSearch,
        onClearSearchHistory = viewModel::clearSearchHistory,
        onRemoveSearchHistoryEntry = viewModel::removeSearchHistoryEntry,
        onPlaySong = viewModel::playSong,
        onSeekPreviewTo = viewModel::seekPreviewTo,
        onSetRepeatMode = viewModel::setRepeatMode,
        onSkipPrevious = viewModel::skipPrevious,
        onSkipNext = viewModel::skipNext,
        onVisibilityChange = { isVisible ->
            if (isVisible) {
                // Showing the search page suspends desktop lyrics, and hiding it resumes them, so
                // the lyrics come back only after a matching false report.
                viewModel.suspendDesktopLyricsForPageVisibility()
            } else {
                viewModel.resumeDesktopLyricsAfterPageVisibility()
            }
        },
        onBack = { navController.popBackStack() },
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = if (playerState.currentSong != null) 96.dp else 96.dp)
    )
}

@Composable
private fun HotChartScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val hotSongs by viewModel.hotSongs.collectAsState()
    val isHotSongsLoading by viewModel.isHotSongsLoading.collectAsState()
    val playerState by viewModel.playerState.collectAsState()

    // A current song adds 40.dp of bottom space: 200.dp with a song loaded, 160.dp without. The
    // list is matched to the playing track by id only.
    HotChartScreen(
        songs = hotSongs,
        isLoading = isHotSongsLoading,
        currentSongId = playerState.currentSong?.id,
        bottomPadding = if (playerState.currentSong != null) 200.dp else 160.dp,
        onPlaySong = viewModel::playSong,
        onBack = { navController.popBackStack() }
    )
}

@Composable
private fun NewSongsScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val newSongs by viewModel.newSongs.collectAsState()
    val isNewSongsLoading by viewModel.isNewSongsLoading.collectAsState()
    val playerState by viewModel.playerState.collectAsState()

    // Same rules as HotChartScreenContent, fed from newSongs and isNewSongsLoading.
    NewSongsScreen(
        songs = newSongs,
        isLoading = isNewSongsLoading,
        currentSongId = playerState.currentSong?.id,
        bottomPadding = if (playerState.currentSong != null) 200.dp else 160.dp,
        onPlaySong = viewModel::playSong,
        onBack = { navController.popBackStack() }
    )
}

@Composable
private fun PlaylistDetailScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val currentPlaylist by viewModel.currentPlaylist.collectAsState()
    val currentPlaylistSource by viewModel.currentPlaylistSource.collectAsState()
    val recentlyDeleted by viewModel.recentlyDeleted.collectAsState()
    val allTags by viewModel.allTags.collectAsState()
    val playerState by viewModel.playerState.collectAsState()

    // With no current playlist the destination draws nothing. Because the collections above
    // already ran, it redraws once currentPlaylist emits a playlist.
    val playlist = currentPlaylist ?: return
    // All three conditions must hold. For example, if playback is on, the sources match, and one
    // of the playlist's ids is in the queue, the result is true. Pausing playback makes it false
    // even with the same queue.
    val isPlayingPlaylist = playerState.isPlaying &&
        playlist.source == currentPlaylistSource &&
        playlist.songIds.any { it in playerState.queue.songIds }
    // isLoggedIn is collected inline inside the call, which still subscribes, so a login change
    // also recomposes this wrapper.
    PlaylistDetailScreen(
        playlist = playlist,
        isPlayingPlaylist = isPlayingPlaylist,
        onBack = { navController.popBackStack() },
        onDelete = viewModel::deletePlaylist,
        onPlayAll = viewModel::playAll,
        onPlaySong = viewModel::playSong,
        onRemoveSong = viewModel::removeSongFromPlaylist,
        onRenamePlaylist = viewModel::renamePlaylist,
        recentlyDeletedCount = recentlyDeleted.size,
        onRestoreSong = viewModel::restorePlaylistSong,
        onSyncToDesktop = viewModel::syncPlaylistToDesktop,
        onReorderSongs = viewModel::reorderPlaylistSongs,
        onRemoveSongs = viewModel::removeSongsFromPlaylist,
        onMoveSongs = viewModel::moveSongsToPlaylist,
        allTags = allTags,
        onSetSongTags = viewModel::setSongTags,
        onCreateTag = viewModel::addTag,
        isLoggedIn = viewModel.loginState.collectAsState().value.isLoggedIn,
        onToggleFavoriteSong = viewModel::toggleFavorite
    )
}

@Composable
private fun PlayerScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    // The flows read inline below with .collectAsState().value subscribe as well, so a change in
    // any of them recomposes the full PlayerScreen call.
    val playerState by viewModel.playerState.collectAsState()
    val availablePlaylists by viewModel.playlists.collectAsState()

    PlayerScreen(
        state = playerState,
        lyricSource = viewModel.playerLyricSource.collectAsState().value,
        desktopLyricStatus = viewModel.desktopLyricStatus.collectAsState().value,
        playerThemeMode = viewModel.playerThemeMode.collectAsState().value,
        audioSettings = viewModel.audioSettings.collectAsState().value,
        availablePlaylists = availablePlaylists,
        onTogglePlay = viewModel::togglePlay,
        onSkipNext = viewModel::skipNext,
        onSkipPrevious = viewModel::skipPrevious,
        onSeekTo = viewModel::seekTo,
        onSelectLyricSource = viewModel::selectLyricSource,
        onOpenDesktopLyrics = viewModel::openDesktopLyrics,
        onCloseDesktopLyrics = viewModel::closeDesktopLyrics,
        onBack = { navController.popBackStack() },
        onToggleFavorite = viewModel::toggleFavorite,
        onCyclePlayMode = viewModel::cyclePlayMode,
        onSetCurrentSpeed = viewModel::setCurrentSpeed,
        onSetCurrentKeepPitch = viewModel::setCurrentKeepPitch,
        onSetCurrentEqualizer = viewModel::setCurrentEqualizer,
        onSetCurrentStereoBias = viewModel::setCurrentStereoBias,
        onClearSleepTimer = viewModel::clearSleepTimer,
        onSetPlayerThemeMode = viewModel::setPlayerThemeMode,
        onSetDownloadQuality = viewModel::setDownloadQuality,
        onSetDownloadArtistArchive = viewModel::setDownloadArtistArchive,
        onSetSleepTimerAfterCurrent = viewModel::setSleepTimerAfterCurrent,
        onAddToPlaylist = viewModel::addToPlaylist,
        onRemoveSong = viewModel::removeFromPlaylist,
        onRemoveFromPlaylist = { song ->
            val currentPlaylistId = viewModel.currentPlaylist.value?.id
            if (currentPlaylistId != null) {
                // The playlist id is read from currentPlaylist.value when the callback fires, not
                // from a collected state, so removal targets the playlist current at that moment.
                // With no current playlist the removal is skipped.
                viewModel.removeSongFromPlaylist(currentPlaylistId, song.id)
            }
        },
        onDeletePlaylist = viewModel::deletePlaylist,
        newSongs = viewModel.newSongs.collectAsState().value,
        onApplyMoodMode = viewModel::applyPlayerMoodMode,
        onRestoreCurrentTrackThemeMode = viewModel::restoreCurrentTrackThemeMode,
        onOpenAiSettings = { navController.navigate(Screen.AiAudioEffect.route) }
    )
}

@Composable
private fun AiAudioEffectScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    // The screen shows audioSettings as collected, so a setter's effect appears only after that
    // flow emits the updated settings.
    AiAudioEffectScreen(
        audioSettings = viewModel.audioSettings.collectAsState().value,
        onSetEnhancementLevel = viewModel::setAudioEnhancementLevel,
        onSetEqualizerStrength = viewModel::setSmartEqualizerStrength,
        onSetSpatialEnabled = viewModel::setSpatialAudioEnabled,
        onSetSpatialIntensity = viewModel::setSpatialAudioIntensity,
        onSetNoiseReductionEnabled = viewModel::setNoiseReductionEnabled,
        onSetRoomPresetId = viewModel::setRoomPresetId,
        onSetEnvironmentScene = viewModel::setEnvironmentScene,
        onSetDynamicSpectrumEnabled = viewModel::setDynamicSpectrumEnabled,
        onSetDynamicSpectrumTheme = viewModel::setDynamicSpectrumTheme,
        onSetAiVocalSeparationEnabled = viewModel::setAiVocalSeparationEnabled,
        onSetAiAccompanimentVolume = viewModel::setAiAccompanimentVolume,
        onSetAiVocalVolume = viewModel::setAiVocalVolume,
        onSetAutoDetectAnchorPoints = viewModel::setAutoDetectAnchorPoints,
        onBack = { navController.popBackStack() }
    )
}

@Composable
private fun SongRecognitionScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val songRecognitionState by viewModel.songRecognitionState.collectAsState()

    // Only the recognition state is observed; starting and resetting are delegated to the view
    // model unchanged.
    SongRecognitionScreen(
        state = songRecognitionState,
        onStartRecognize = viewModel::startRecognize,
        onResetRecognition = viewModel::resetRecognition,
        onBack = { navController.popBackStack() }
    )
}

@Composable
private fun PlaylistSquareScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val playlistSquareState by viewModel.playlistSquareState.collectAsState()

    // Opening a playlist calls openExternalPlaylist before navigate, so the view model holds the
    // chosen playlist when ExternalPlaylistDetail first composes.
    PlaylistSquareScreen(
        state = playlistSquareState,
        onLoadFeatured = viewModel::loadFeaturedPlaylists,
        onLoadPopular = viewModel::loadPopularPlaylists,
        onLoadNewest = viewModel::loadNewestPlaylists,
        onLoadRecommended = viewModel::loadRecommendedPlaylists,
        onSelectTab = viewModel::selectPlaylistSquareTab,
        onLoadMore = viewModel::loadMorePlaylistSquare,
        onOpenPlaylist = { playlist ->
            viewModel.openExternalPlaylist(playlist)
            navController.navigate(Screen.ExternalPlaylistDetail.route)
        },
        onBack = { navController.popBackStack() }
    )
}

@Composable
private fun ExternalPlaylistDetailScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val externalPlaylistState by viewModel.externalPlaylistState.collectAsState()
    // havePlaylistName comes from its own flow, separate from externalPlaylistState, and is passed
    // alongside it.
    val havePlaylistName by viewModel.havePlaylistName.collectAsState()

    ExternalPlaylistDetailScreen(
        state = externalPlaylistState,
        havePlaylistName = havePlaylistName,
        onBack = { navController.popBackStack() },
        onPlayAll = viewModel::playExternalPlaylist,
        onPlaySong = viewModel::playExternalSong,
        onImportToAuric = viewModel::importExternalPlaylistToAuric,
        onImportToExisting = viewModel::importExternalPlaylistToExisting,
        onLoadMore = viewModel::loadMoreExternalPlaylistTracks,
        onClearToast = viewModel::clearExternalPlaylistToast
    )
}

@Composable
private fun ImportPlaylistScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val loginState by viewModel.loginState.collectAsState()

    // The whole viewModel is passed through, so this screen can reach view-model members beyond
    // the callbacks wired here.
    ImportPlaylistScreen(
        loginState = loginState,
        viewModel = viewModel,
        onBack = { navController.popBackStack() }
    )
}

@Composable
private fun DownloadsScreenContent(viewModel: MusicViewModel, navController: NavHostController) {
    val downloadedSongs by viewModel.downloadedSongs.collectAsState()
    // The playing song is read from the view model's currentSong flow rather than from
    // playerState, and its id is null when nothing is playing.
    val currentSong by viewModel.currentSong.collectAsState()

    DownloadsScreen(
        downloadedSongs = downloadedSongs,
        currentSongId = currentSong?.id,
        onPlaySong = viewModel::playSong,
        onDeleteDownload = viewModel::deleteDownload,
        onBack = { navController.popBackStack() }
    )
}
