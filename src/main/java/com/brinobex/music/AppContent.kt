/*
 * Root Compose content for the activity: a full-screen surface in the theme's background colour
 * hosts the app navigation, which gets the shared view model for all its screens.
 */
package com.brinobex.music

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinobex.music.ui.navigation.AppNavigation
import com.brinobex.music.viewmodel.MusicViewModel

// Activity 级别 Compose 内容
@Composable
fun AppContent(viewModel: MusicViewModel) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        AppNavigation(viewModel = viewModel)
    }
}
