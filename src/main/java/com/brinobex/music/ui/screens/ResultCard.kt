/*
 * Draws one search-result row, and offers a second entry point that takes colours as packed Longs
 * plus a Composer. The Long form rebuilds each Color and composes the first function with it, so
 * both entry points draw the same card. The cover image, subtitle and platform badge are each left
 * out when their string is blank.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * One album, artist or song-sheet search result: cover (round for an artist), title, subtitle and
 * the platform badge; a tap opens its detail sheet.
 */
@Composable
fun ResultCard(
    coverUrl: String,
    title: String,
    subtitle: String,
    platform: String,
    isArtist: Boolean = false,
    onClick: () -> Unit,
    cardColor: Color,
    subtleBorder: Color,
    accent: Color,
    primaryText: Color,
    secondaryText: Color
) {
    // One shape serves both clip and border, so the outline follows the same 12 dp corners as the
    // fill.
    val shape = RoundedCornerShape(12.dp)
    // The outer padding comes before clip, so the gap between cards is neither filled nor
    // clickable. The inner 10 dp comes after clickable, so the whole card face is the tap area.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 5.dp).clip(shape).background(cardColor)
            .border(1.dp, subtleBorder, shape).clickable(onClick = onClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The subtleBorder fill shows behind the image, and stays visible on its own when coverUrl
        // is blank.
        Box(Modifier.size(52.dp).clip(if (isArtist) CircleShape else RoundedCornerShape(8.dp)).background(subtleBorder)) {
            if (coverUrl.isNotBlank()) AsyncImage(model = coverUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the texts whatever width the cover and badge leave. Single-line
        // ellipsis keeps a long title from pushing the badge off the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = primaryText, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            if (subtitle.isNotBlank()) Text(subtitle, color = secondaryText, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
        // The badge is accent-coloured text on the accent at 8% alpha.
        if (platform.isNotBlank()) Text(
            platform, color = accent, style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(accent.copy(alpha = 0.08f)).padding(horizontal = 8.dp, vertical = 3.dp)
        )
    }
}

/**
 * The card in the form the album and artist items call it: colours as Color's bits, drawn with the
 * item's composer (the change and default masks of that call are left to the card's own checks).
 */
fun ResultCard(
    coverUrl: String,
    title: String,
    subtitle: String,
    platform: String,
    isArtist: Boolean,
    onClick: () -> Unit,
    cardColor: Long,
    subtleBorder: Long,
    accent: Long,
    primaryText: Long,
    secondaryText: Long,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int
) {
    // Color(bits.toULong()) undoes a Color.value.toLong() conversion bit for bit, so each colour
    // reaches the card unchanged.
    val card: @Composable () -> Unit = {
        ResultCard(
            coverUrl, title, subtitle, platform, isArtist, onClick, Color(cardColor.toULong()), Color(subtleBorder.toULong()),
            Color(accent.toULong()), Color(primaryText.toULong()), Color(secondaryText.toULong())
        )
    }
    (card as ComposableLambda).invoke(composer, 0)
}
