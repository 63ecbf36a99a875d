package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.PlaylistPlay

/** 24dp 图标，textColor 70% 透明度 (捕获 textColor) */
internal fun ImmersiveCoverSecondaryIcon(textColor: Color): @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Rounded.PlaylistPlay, null, Modifier.size(24.dp), tint = textColor.copy(alpha = 0.7f))
}
