/*
 * A full-screen, centred progress spinner on the theme's background colour; MainActivity shows it
 * while the licence state is Loading.
 */
package com.brinobex.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// 授权校验中
@Composable
internal fun StartLoadingScreen() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        // Indeterminate, since no progress value is passed.
        CircularProgressIndicator()
    }
}
