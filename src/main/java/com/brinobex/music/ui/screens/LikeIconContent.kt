package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.a
import app.animation.cp1
import app.animation.da2
import app.animation.pu0
import app.animation.rz0

private class LikeIconContent(
    private val isFav: Boolean,
    private val textColor: Long
) {
    @Composable
    operator fun invoke() {
        // A favourite gets the other icon and a fixed color literal in place of textColor.
        val cv = if (isFav) da2.ao() else rz0.at()
        val c = if (isFav) a.c(4294916912L) else textColor
        pu0.a(cv, null, d.n(cp1.b, 22f), c)
    }
}
