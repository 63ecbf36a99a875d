package com.brinobex.music.ui.screens

import app.animation.g42
import app.animation.nl
import app.animation.td0
import app.animation.uv
import app.animation.w41
import app.animation.y10
import app.animation.yt2

/**
 * The gradient is drawn after the content, so it sits over the cover.
 */
private object BlurLayerSetup : Function1<y10, Unit> {
    // Draws the content first, then a four-stop gradient over it.
    override fun invoke(y: y10) {
        val drawScope = y as w41
        drawScope.b()
        val g = uv.g
        val t = uv.b
        // Stops at 0 and 0.25 use one color and stops at 0.42 and 1.0 the other, so the blend
        // happens only between 0.25 and 0.42.
        val stops = nl.ao(arrayOf(
            g42(0.0f, uv(g)),
            g42(0.25f, uv(g)),
            g42(0.42f, uv(t)),
            g42(1.0f, uv(t))
        ), yt2.b(drawScope.i.c()), 8)
        td0.aq(
            drawScope,
            stops,
            0L,
            0L,
            0.0f,
            null, 8, 62)
    }
}
