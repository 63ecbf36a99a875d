package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lyrics

/** 26dp 图标，textColor 70% 透明度 (捕获 textColor) */
internal fun ImmersiveCoverPrimaryIcon(textColor: Color): @Composable () -> Unit = {
    Icon(Icons.Rounded.Lyrics, null, Modifier.size(26.dp), tint = textColor.copy(alpha = 0.7f))
}
