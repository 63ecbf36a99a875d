package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.fw
import app.animation.uv
import app.animation.w50

private class PluginDeleteLabel(private val colors: fw) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint is colors.s scaled with a factor of 0.4, which softens the icon next to the
        // label text.
        Icon(w50.ae(), contentDescription = "删除", modifier = Modifier.padding(16.dp), tint = uv.c(colors.s, 0.4f))
    }
}
