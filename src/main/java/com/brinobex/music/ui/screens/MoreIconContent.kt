package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.animation.bc1
import app.animation.cp1
import app.animation.pu0

/**
 * Draws a 22-unit icon tinted with textColor and no content description.
 */
private class MoreIconContent(
    private val textColor: Long
) {
    @Composable
    operator fun invoke() {
        pu0.a(bc1.n(), null, d.n(cp1.b, 22f), textColor)
    }
}
