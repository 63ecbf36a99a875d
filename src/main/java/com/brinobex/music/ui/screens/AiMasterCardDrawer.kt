/*
 * Paints the AI master card's background in a DrawScope: first a band with the getCardHighlight()
 * brush over the top 30% of the height, then a soft radial glow drawn on top of it.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The glow is centred at half the width and 35% of the height, with radius 0.4 × the shorter side.
 * On a 300×200 card that is 80 px. It fades from getPurpleAccent() at 12% alpha to
 * Color.Unspecified.
 */
internal val AiMasterCardDrawer = fun DrawScope.() {
        // 顶部高光
        drawRect(
            brush = getCardHighlight(),
            topLeft = Offset(0f, 0f),
            size = Size(size.width, size.height * 0.3f)
        )
        // 中心紫光
        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    getPurpleAccent().copy(alpha = 0.12f),
                    Color.Unspecified
                ),
                center = Offset(size.width * 0.5f, size.height * 0.35f),
                radius = size.minDimension * 0.4f
            ),
            radius = size.minDimension * 0.4f,
            center = Offset(size.width * 0.5f, size.height * 0.35f)
        )
    }
