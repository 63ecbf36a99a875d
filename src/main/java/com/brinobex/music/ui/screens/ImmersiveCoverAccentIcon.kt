package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SkipPrevious

/** 32dp 图标，使用 accentColor 着色 (捕获 accentColor) */
internal fun ImmersiveCoverAccentIcon(accentColor: Color): @Composable () -> Unit = {
    Icon(
        Icons.Rounded.SkipPrevious,
        null,
        Modifier.size(32.dp),
        tint = accentColor
    )
}
