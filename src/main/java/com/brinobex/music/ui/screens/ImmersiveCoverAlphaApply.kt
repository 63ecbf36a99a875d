/*
 * Layer block that fades content by a captured Float state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.functions.Function1

/** 按 coverAlpha 设置透明度，并使用离屏合成 (捕获 coverAlpha) */
internal class ImmersiveCoverAlphaApply(private val coverAlpha: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Because the value is read inside the layer block, a change to it redoes only the layer,
        // not composition.
        graphicsLayer.alpha = coverAlpha.value
        // Offscreen renders the content to its own buffer before alpha is applied, so overlapping
        // children fade as one image and blend modes act on this layer alone.
        graphicsLayer.compositingStrategy = CompositingStrategy.Offscreen
    }
}
