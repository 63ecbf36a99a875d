package com.brinobex.music.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.brinobex.music.ui.components.BluetoothWelcomeAnimation
import com.brinobex.music.ui.components.HeadsetBanner
import com.brinobex.music.ui.components.BottomNavBarKt
import com.brinobex.music.ui.components.MiniPlayer
import com.brinobex.music.ui.components.QueueBottomSheet
import com.brinobex.music.viewmodel.MusicViewModel

// The bottom bar's tabs; it shows only on these routes.
private val tabRoutes = listOf(Screen.Discover.route, Screen.Playlist.route, Screen.Mine.route)

/**
 * The app's navigation shell: one NavHost that starts on Discover, with every screen sharing the
 * same view model, and the bottom bar over the tab screens. A tab switch pops back to Discover.
 */
@Composable
fun AppNavigation(viewModel: MusicViewModel) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val showQueueSheet = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        NavHost(
            navController = navController,
            startDestination = Screen.Discover.route,
            modifier = Modifier.fillMaxSize()
        ) {
            composable(Screen.Discover.route) { DiscoverDestination(viewModel, navController)(this, it) }
            composable(Screen.Playlist.route) { LocalMusicDestination(viewModel)(this, it) }
            composable(Screen.HotChart.route) { HotChartScreenContent(viewModel, navController)(this, it) }
            composable(Screen.PinnedHotChart.route) { PinnedHotChartScreenContent(viewModel, navController)(this, it) }
            composable(Screen.AiAudioEffect.route) { AiAudioEffectDestination(viewModel, navController)(this, it) }
            composable(Screen.Player.route) { PlayerScreenContent(viewModel, navController)(this, it) }
            composable(Screen.SongRecognition.route) { SongRecognitionDestination(viewModel, navController)(this, it) }
            composable(Screen.Search.route) { SearchScreenContent(viewModel, navController)(this, it) }
            // Called on its own type: the Compose compiler gives a class that implements a composable
            // function type no generic invoke bridge.
            composable(Screen.Mine.route) { MineScreenContent(viewModel, navController)(this, it) }
            composable(Screen.Downloads.route) { DownloadDestination(viewModel, navController)(this, it) }
            composable(Screen.ImportPlaylist.route) { ImportPlaylistDestination(viewModel, navController)(this, it) }
            composable(Screen.PlaylistSquare.route) { PlaylistSquareDestination(viewModel, navController)(this, it) }
            composable(Screen.ExternalPlaylistDetail.route) { ExternalPlaylistDetailDestination(viewModel, navController)(this, it) }
            composable(Screen.PlaylistDetail.route, listOf(navArgument("playlistId", LongArgumentType()))) { PlaylistDetailScreenContent(viewModel, navController)(this, it) }
        }
        if (currentRoute in tabRoutes) {
            Column(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                MiniPlayer(viewModel, onClick = OpenPlayerAction(navController), onQueueClick = ShowQueueSheetAction(showQueueSheet), modifier = Modifier.padding(bottom = 8.dp))
                // Java composable: default bit 4 leaves onPlayerClick at its no-op default.
                BottomNavBarKt.BottomNavBar(currentRoute, NavigateWithPopUpToDiscover(navController), null, currentComposer, 0, 4)
            }
        }
        if (showQueueSheet.value) QueueBottomSheet(viewModel, showQueueSheet)
        HeadsetBanner(viewModel, Modifier.align(Alignment.TopCenter))
        if (viewModel.showBluetoothWelcomeAnimation) BluetoothWelcomeAnimation(viewModel.connectedHeadsetName, BluetoothWelcomeCompleteAction(viewModel))
    }
}
