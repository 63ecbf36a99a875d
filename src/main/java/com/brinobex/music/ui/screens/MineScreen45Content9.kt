/*
 * Draws a rounded, outlined card holding a centered music-icon badge above one line of hint text.
 * It is a composable for a ColumnScope slot whose argument goes unused. All colors come from the
 * constructor: the card fill, the border, the accent that tints the badge, and the color scheme
 * for the text. It holds no state and takes no input.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Empty-state card shown in place of the playlist list.
internal class MineScreen45Content9(
    private val heroSurface: Color,
    private val subtleBorder: Color,
    private val accentColor: Color,
    private val cs: ColorScheme
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(e: ColumnScope) {
            val fp = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            // Clipping to 24dp before the background makes the rectangle fill follow the rounded
            // corners, and the border then traces the same 24dp outline on top.
            val fp1 = fp.clip(RoundedCornerShape(24.0.dp))
            val l = heroSurface
            val l1 = RectangleShape
            val fp2 = fp1.background(l, l1)
                .border(1.0.dp, subtleBorder, RoundedCornerShape(24.0.dp))
                .padding(vertical = 36.dp)
            val m = Alignment.Center
            val l2 = accentColor
            val fw1 = cs
            Box(fp2, contentAlignment = m) {
                val u = Alignment.CenterHorizontally
                Column(horizontalAlignment = u) {
                    // The 72dp badge with 20dp corners sits on an 8% accent tint, and the 32dp
                    // icon inside it is drawn at 50% accent alpha.
                    val fp3 = Modifier.size(72.0.dp).clip(RoundedCornerShape(20.0.dp))
                        .background(l2.copy(alpha = 0.08f), l1)
                    Box(fp3, contentAlignment = m) {
                        val cv = Icons.AutoMirrored.Filled.QueueMusic
                        val c2 = l2.copy(alpha = 0.5f)
                        Icon(cv, null, Modifier.size(32.0.dp), tint = c2)
                    }
                    Spacer(Modifier.height(12.0.dp))
                    val k = MaterialTheme.typography.bodyMedium
                    // The fontWeight here overrides the weight from bodyMedium, and the text is
                    // dimmed to half of onBackground's opacity.
                    Text(
                        "点击 + 创建你的第一个歌单",
                        color = fw1.onBackground.copy(alpha = 0.5f),
                        fontWeight = FontWeight.Medium,
                        style = k
                    )
                }
            }
        }
}
