package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.animation.ne1

/** 28dp 图标，使用 accentColor 着色（捕获 accentColor） */
internal fun BlurBgPlayerAccentIcon(accentColor: Color): @Composable () -> Unit = {
    Icon(ne1.z(), null, Modifier.size(28.dp), tint = accentColor)
}
