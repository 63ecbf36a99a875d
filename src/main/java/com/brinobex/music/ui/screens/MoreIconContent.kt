/*
 * Draws the vertical more icon at 22 dp in the text colour, through PlayerMoreIcon.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert

private class MoreIconContent(
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Rounded.MoreVert, null, Modifier.size(22.dp), tint = textColor)
    }
}

/**
 * Builds a fresh stateless holder on each call and invokes it at once, so the icon always uses the
 * colour just passed in.
 */
@Composable
internal fun PlayerMoreIcon(textColor: Color) = MoreIconContent(textColor)()
