/*
 * Draws the fixed "忘记密码？" label at 13 sp in the caller's secondary color, used as the
 * forgot-password button's content.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// "忘记密码？" label
@Composable
internal fun ForgotPasswordLabel(labelSecondary: Color) {
    Text(
        "忘记密码？",
        color = labelSecondary,
        fontSize = 13.sp,
    )
}
