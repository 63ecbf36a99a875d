/*
 * Draw step that fades out the lower part of the content; it captures nothing, so one object
 * serves every caller.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.functions.Function1

/** 先绘制内容，再用竖向渐变以 DstIn 遮罩，使下部渐隐 — 无捕获 → 单例 */
internal object ImmersiveCoverBrush : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content must be drawn first, because DstIn keeps existing pixels only where the gradient
        // is opaque.
        drawScope.drawContent()
        // For example, on a 1000px-tall area, rows 0–420 stay fully visible, rows 420–620 fade
        // out, and rows from 620 on are cleared; endY ties the stops to the current height.
        drawScope.drawRect(
            Brush.verticalGradient(
                0f to Color.Black,
                0.42f to Color.Black,
                0.62f to Color.Transparent,
                1f to Color.Transparent,
                endY = drawScope.size.height
            ),
            blendMode = BlendMode.DstIn
        )
    }
}
