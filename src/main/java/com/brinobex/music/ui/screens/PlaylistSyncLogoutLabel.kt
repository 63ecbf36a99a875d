/*
 * Draws the logout button text at 14sp in the caller's error colour, exposed through an internal
 * wrapper around a private composable.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
private fun PlaylistSyncLogoutLabel(errorColor: Color) {
    Text("退出", color = errorColor, fontSize = 14.sp)
}

@Composable
internal fun playlistSyncLogoutLabel(errorColor: Color) = PlaylistSyncLogoutLabel(errorColor)
