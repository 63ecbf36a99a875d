/*
 * Emits the sync screen's heading into the caller's layout: a 20dp spacer, a bold title, a smaller
 * subtitle and a 24dp spacer, in that order.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

internal class SyncHeaderLambda(
    private val labelPrimary: Color,
    private val labelSecondary: Color
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope) {
        Spacer(modifier = Modifier.height(20.dp))
        // The title uses labelPrimary at 28sp with -0.4sp letter spacing, which sets the glyphs
        // slightly tighter than default.
        Text(
            "歌单云同步",
            modifier = Modifier.padding(horizontal = 20.dp),
            color = labelPrimary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.4).sp
        )
        // Same 20dp side padding as the title, so both lines start at the same left edge.
        Text(
            "同步歌单、收藏到云端",
            modifier = Modifier.padding(horizontal = 20.dp),
            color = labelSecondary,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
