/*
 * Draws the like icon at 22 dp, filled when the song is a favourite and outlined otherwise;
 * PlayerLikeIcon builds the holder and invokes it in one call.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder

private class LikeIconContent(
    private val isFav: Boolean,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        val cv = if (isFav) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder
        // Favourites use the fixed colour literal in place of the text colour, so they stand out
        // from the other icons.
        val c = if (isFav) Color(4294916912L) else textColor
        Icon(cv, null, Modifier.size(22.dp), tint = c)
    }
}

@Composable
internal fun PlayerLikeIcon(isFav: Boolean, textColor: Color) = LikeIconContent(isFav, textColor)()
