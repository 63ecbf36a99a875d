package com.brinobex.music.ui.screens

import app.animation.oh2
import app.animation.pb
import app.animation.zr0

/**
 * Each call reads coverAlpha again, so the layer follows the value as it changes.
 */
private class CoverAlphaLayer(
    private val coverAlpha: pb
) : Function1<zr0, Unit> {
    override fun invoke(zr: zr0) {
        val alpha = coverAlpha.d() as Number
        // The cast fails at runtime if the scope handed in is not an oh2.
        val oh = zr as oh2
        oh.b(alpha.toFloat())
        oh.h(1)
        return
    }
}
