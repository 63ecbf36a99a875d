package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.animation.cp1
import app.animation.pu0
import app.animation.rz0

/**
 * Draws a 26-unit icon tinted with textColor and no content description.
 */
private class TextIconContent(
    private val textColor: Long
) {
    @Composable
    operator fun invoke() {
        pu0.a(rz0.am(), null, d.n(cp1.b, 26f), textColor)
    }
}
