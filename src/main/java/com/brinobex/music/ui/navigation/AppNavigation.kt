package com.brinobex.music.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * The app's navigation shell: one NavHost that starts on Discover, with every screen sharing the
 * same view model.
 */
@Composable
fun AppNavigation(viewModel: MusicViewModel) {
    val navController = rememberNavController()
    Box(modifier = Modifier.fillMaxSize()) {
        NavHost(
            navController = navController,
            startDestination = Screen.Discover.route,
            modifier = Modifier.fillMaxSize()
        ) {
            // DiscoverDestination takes this route once DiscoverScreen exists; until then the
            // start destination is empty.
            composable(Screen.Discover.route) {}
        }
    }
}
