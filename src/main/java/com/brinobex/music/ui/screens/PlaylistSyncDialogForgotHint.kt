/*
 * Draws the heading of the password recovery page: a large bold title and a one-line subtitle
 * saying recovery uses the QQ number given at sign-up, framed by vertical spacers.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.ColumnScope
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

internal class PlaylistSyncDialogForgotHint(
    private val labelPrimary: Color,
    private val labelSecondary: Color,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p0: ColumnScope) {
        val modifier = Modifier
        // The value 20 serves as both the top spacer height and the horizontal inset of both text
        // lines.
        val horizontalPadding = 20f
        Spacer(modifier.height(horizontalPadding.dp))
        val titleSize = 28.sp
        val titleWeight = FontWeight.Bold
        // A slight negative letter spacing tightens the large title.
        val titleLetterSpacing = (-0.4).sp
        Text("找回密码", modifier.padding(horizontal = horizontalPadding.dp), labelPrimary, fontSize = titleSize, fontWeight = titleWeight,
            letterSpacing = titleLetterSpacing)
        val subtitleSize = 13.sp
        Text("通过注册时填写的QQ号找回", modifier.padding(horizontal = horizontalPadding.dp), labelSecondary, fontSize = subtitleSize)
        Spacer(modifier.height(24.dp))
    }
}
