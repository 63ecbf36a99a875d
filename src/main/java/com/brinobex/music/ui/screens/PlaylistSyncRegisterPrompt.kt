/*
 * Draws the fixed "没有账号？去注册" text at 13 sp in accentColor, used as the register button's content.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// "没有账号？去注册" prompt
@Composable
internal fun PlaylistSyncRegisterPrompt(accentColor: Color) {
    Text(
        "没有账号？去注册",
        color = accentColor,
        fontSize = 13.sp,
    )
}
