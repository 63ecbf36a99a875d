/*
 * Draws a 24 dp HighQuality icon tinted with the secondary text colour and with no content
 * description, so accessibility services treat it as decorative. The class is private, so the rest
 * of the package reaches it through PlayerQualityIcon, which builds an instance and invokes it at
 * once.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighQuality

private class SecondaryIconContentA(
    private val secondaryTextColor: Color
) {
    @Composable
    operator fun invoke() {
        Icon(imageVector = Icons.Default.HighQuality, contentDescription = null, modifier = Modifier.size(24.dp), tint = secondaryTextColor)
    }
}

@Composable
internal fun PlayerQualityIcon(secondaryTextColor: Color) = SecondaryIconContentA(secondaryTextColor)()
