/*
 * Renders one song row in a lazy list: a centered position number, a title-and-artist column
 * filling the spare width, and an optional platform badge. The list, the click handler and the
 * four colors are fixed at construction, and each call looks up the song at the given index and
 * draws it. Tapping anywhere on the full-width row reports that index to the handler.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.model.Song

class DetailSongListItemContent(
    private val items: List<Song>,
    private val onSongClick: (Int) -> Unit,
    private val accent: Color,
    private val tertiaryText: Color,
    private val primaryText: Color,
    private val secondaryText: Color,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val song = items[index]
        val companion = Modifier
        val fullWidth = companion.fillMaxWidth()
        // The click object is remembered by index and handler, so recomposition reuses it, and a
        // change to either builds a new one.
        val onClick = remember(index, onSongClick) { DetailSongClick(onSongClick, index) }
        val clickable = fullWidth.clickable(onClick = onClick)
        // This 8 dp step sets the row's vertical padding, the gap after the number, and the
        // badge's corners and side padding.
        val gap = 8f
        val rowModifier = clickable.padding(horizontal = 20.dp, vertical = gap.dp)
        // Row
        val verticalCenter = Alignment.CenterVertically
        Row(rowModifier, verticalAlignment = verticalCenter) {
        // Position number, highlighted for the first three songs
        val position = (index + 1).toString()
        val typography = MaterialTheme.typography
        val positionStyle = typography.bodyMedium
        // Index 0 to 2 show as 1 to 3 in the accent color and semi-bold, while index 3, shown as
        // 4, uses the tertiary color.
        val positionColor = if (index < 3) accent else tertiaryText
        Text(
            position, Modifier.width(28.dp), positionColor, fontWeight = if (index < 3) FontWeight.SemiBold else FontWeight.Normal,
            textAlign = TextAlign.Center, style = positionStyle
        )
        Spacer(companion.width(gap.dp))
        // Weight 1 gives the text column whatever the 28 dp number, the 8 dp spacer and the badge
        // leave, so long titles ellipsize rather than push the badge out.
        val element = Modifier.weight(1.0f)
        // Column with title and artist
        Column(element) {
        val title = song.title
        val titleStyle = typography.bodyMedium
        val titleWeight = FontWeight.Medium
        Text(
            title, color = primaryText, fontWeight = titleWeight, overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = titleStyle
        )
        Spacer(companion.height(2.dp))
        val artist = song.artist
        val artistStyle = typography.bodySmall
        Text(
            artist, color = secondaryText, overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = artistStyle
        )
        }
        // Platform badge, shown only when the song has a platform
        // A blank platform string hides the badge entirely, so no empty tinted pill is drawn.
        if (!song.platform.isBlank()) {
            // Clipping before the background rounds the 8% accent fill even though it paints a
            // rectangle, and the padding comes after so the label sits inside the pill.
            val badgeModifier = companion.clip(RoundedCornerShape(gap.dp)).background(accent.copy(alpha = 0.08f), RectangleShape)
                .padding(horizontal = gap.dp, vertical = 3.dp)
            Box(badgeModifier) {
            val platform = song.platform
            val platformStyle = typography.labelSmall
            Text(
                platform, color = accent, fontWeight = FontWeight.Medium,
                style = platformStyle
            )
            }
        }
        }
    }
}
