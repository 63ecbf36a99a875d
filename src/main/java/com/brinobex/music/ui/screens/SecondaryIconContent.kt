package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.animation.ad1
import app.animation.cp1
import app.animation.pu0

/**
 * Draws a 24-unit icon tinted with textColor and no content description.
 */
private class SecondaryIconContent(
    private val textColor: Long
) {
    @Composable
    operator fun invoke() {
        pu0.a(ad1.J(), null, d.n(cp1.b, 24f), textColor)
    }
}
