/*
 * Draws the bottom bar highlight with the getCardHighlight() brush across the full width and the
 * top 30% of the height.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 底部栏高光绘制
 */
internal val BottomBarDrawer = fun DrawScope.() {
    drawRect(
        brush = getCardHighlight(),
        topLeft = Offset(0f, 0f),
        size = Size(size.width, size.height * 0.3f)
    )
}
