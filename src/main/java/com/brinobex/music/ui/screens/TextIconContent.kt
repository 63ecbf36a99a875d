/*
 * Draws the rounded lyrics icon at 26 dp in the text colour, larger than the 22 dp side icons; the
 * holder keeps no state beyond that colour.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lyrics

private class TextIconContent(
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Rounded.Lyrics, null, Modifier.size(26.dp), tint = textColor)
    }
}
