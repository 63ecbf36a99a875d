package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.fw
import app.animation.w50

/**
 * Small delete icon drawn in the scheme's s colour at 40% alpha.
 */
@Composable
private fun DeleteLabel(cs: fw) {
    Icon(w50.ae(), "删除", modifier = Modifier.size(16.dp), tint = cs.s.copy(alpha = 0.4f))
}
