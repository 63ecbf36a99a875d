package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.animation.bc1
import app.animation.cp1
import app.animation.pu0

/**
 * Draws a 28-unit icon tinted with accentColor and no content description.
 */
private class AccentIconContent(
    private val accentColor: Long
) {
    @Composable
    operator fun invoke() {
        pu0.a(bc1.r(), null, d.n(cp1.b, 28f), accentColor)
    }
}
