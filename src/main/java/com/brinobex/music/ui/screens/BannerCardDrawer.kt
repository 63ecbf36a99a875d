package com.brinobex.music.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 轮播卡片绘制
 */
internal val BannerCardDrawer = fun DrawScope.() {
    // 顶部高光
    drawRect(
        brush = getCardHighlight(),
        topLeft = Offset(0f, 0f),
        size = Size(size.width, size.height * 0.3f)
    )
    // 紫色光晕
    drawCircle(
        brush = Brush.radialGradient(
            colors = listOf(
                getPurpleAccent().copy(alpha = 0.1f),
                Color.Unspecified
            ),
            center = Offset(size.width * 0.5f, size.height * 0.4f),
            radius = size.width * 0.6f
        ),
        radius = size.width * 0.6f,
        center = Offset(size.width * 0.5f, size.height * 0.4f)
    )
}
