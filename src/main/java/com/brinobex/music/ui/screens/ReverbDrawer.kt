/*
 * Draws the reverb card highlight with the getCardHighlight() brush across the full width and the
 * top 25% of the height.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 混响卡片高光绘制
 */
internal val ReverbDrawer = fun DrawScope.() {
    drawRect(
        brush = getCardHighlight(),
        topLeft = Offset(0f, 0f),
        size = Size(size.width, size.height * 0.25f)
    )
}
