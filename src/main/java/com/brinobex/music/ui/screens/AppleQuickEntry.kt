package com.brinobex.music.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 顶部快速入口数据
 */
internal data class AppleQuickEntry(
    val title: String,
    val color: Color,
    val icon: ImageVector,
    val dayNumber: String? = null,
    val onClick: () -> Unit
)
