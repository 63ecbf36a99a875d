/*
 * Draws the registration page title block: a 28 sp bold headline and a 13 sp subtitle, both
 * indented 20 dp, placed between a 20 dp and a 24 dp spacer.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ── 注册页标题 ──
@Composable
internal fun PlaylistSyncHeader(
    labelPrimary: Color,
    labelSecondary: Color,
) {
    Spacer(Modifier.height(20.dp))
    // A letter spacing of -0.4 sp slightly tightens the large bold headline.
    Text("注册新账号",
        modifier = Modifier.padding(horizontal = 20.dp),
        color = labelPrimary,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = (-0.4).sp,
    )
    Text("填写以下信息完成注册",
        modifier = Modifier.padding(horizontal = 20.dp),
        color = labelSecondary,
        fontSize = 13.sp,
    )
    Spacer(Modifier.height(24.dp))
}
