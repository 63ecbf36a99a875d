/*
 * Draws the settings page header as a full-width column, padded 20dp left and right and 8dp top
 * and bottom, that stacks a large extra-bold title over a smaller subtitle, each tinted with the
 * colour the caller passes.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 头部 */
@Composable
internal fun HeaderSection(labelPrimary: Color, labelSecondary: Color) = Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
    // A negative letter spacing tightens the large title.
    Text("设置", color = labelPrimary, fontSize = 34.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.5).sp, lineHeight = 40.sp)
    Text("个性化你的音乐体验", color = labelSecondary, fontSize = 15.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.2).sp)
}
