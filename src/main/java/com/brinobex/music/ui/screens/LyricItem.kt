/*
 * Renders one centred lyric row in a lazy list, styled by where its index sits relative to
 * currentIdx; CarLyricItem is the internal entry point and forwards every argument unchanged to
 * the private LyricItem.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.model.LyricLine

@Composable
private fun LyricItem(
    scope: androidx.compose.foundation.lazy.LazyItemScope,
    items: List<LyricLine>,
    index: Int,
    currentIdx: Int,
    carLyricFontSize: Int
) {
    // The index must lie within items, or this read throws.
    val line = items[index]
    // There are three cases: equal to currentIdx is current, lower is past, and higher is
    // upcoming, so a currentIdx of -1 leaves every line upcoming.
    val isCurrentLine = index == currentIdx
    val isPast = index < currentIdx
    // Past lines fade more than upcoming ones: 35% against 55% white.
    val textColor = if (isCurrentLine) Color.White else if (isPast) Color.White.copy(alpha = 0.35f) else Color.White.copy(alpha = 0.55f)
    // This is a scale factor, not a size: with carLyricFontSize 20, the current line is 20sp and
    // the others 17sp.
    val fontSize = if (isCurrentLine) 1f else 0.85f
    // Blank lines show a note glyph instead of empty space, and long lines stop at two lines with
    // an ellipsis.
    androidx.compose.material3.Text(
        text = if (line.text.isBlank()) "♪" else line.text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp),
        color = textColor,
        fontSize = (carLyricFontSize.times(fontSize)).sp,
        fontWeight = if (isCurrentLine) FontWeight.Bold else FontWeight.Normal,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
internal fun CarLyricItem(scope: androidx.compose.foundation.lazy.LazyItemScope, items: List<LyricLine>, index: Int, currentIdx: Int, carLyricFontSize: Int) =
    LyricItem(scope, items, index, currentIdx, carLyricFontSize)
