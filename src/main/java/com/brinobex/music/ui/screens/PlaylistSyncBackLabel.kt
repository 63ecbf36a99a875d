/*
 * Renders the playlist-sync back button label in the accent colour, choosing the back-to-login
 * text only when the user is signed out and not already on the login sub-page.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
private fun PlaylistSyncBackLabel(isLoggedIn: Boolean, accentColor: Color, subPage: String) {
    Text(if (!isLoggedIn && subPage != "login") "返回登录" else "返回", color = accentColor, fontSize = 16.sp)
}

@Composable
internal fun playlistSyncBackLabel(isLoggedIn: Boolean, accentColor: Color, subPage: String) = PlaylistSyncBackLabel(isLoggedIn, accentColor, subPage)
