/*
 * Renders one row of the lyrics list, with the same instance called for every index, in one of
 * three layouts. The drag target shows bold and left-aligned with its timestamp and a play icon;
 * the current line is highlighted word by word against currentTimeMs or drawn whole in
 * currentColor; other lines fade with distance from currentIndex. isDragging and dragTargetIndex
 * are state shared with the drag handlers, so reading them here recomposes rows as a drag moves.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.model.LyricLine
import kotlin.math.abs

internal class LyricsItemContent(
    private val lyrics: List<LyricLine>,
    private val currentIndex: Int,
    private val isDragging: MutableState<Boolean>,
    private val dragTargetIndex: MutableIntState,
    private val baseFontSize: Float,
    private val currentColor: Color,
    private val normalColor: Color,
    private val currentTimeMs: Long
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // lyrics[index] throws for an index outside the list, so the caller's item count must
        // match lyrics.size.
        val line = lyrics[index]
        val isCurrent = index == currentIndex
        // Needs both the flag and the index, so a dragTargetIndex left over after a drag ends
        // highlights nothing.
        val isDragTarget = isDragging.value && index == dragTargetIndex.intValue
        // With currentIndex 5, index 8 gives distance 3 and alpha 0.3, while index 10 gives 0.25.
        val distance = abs(index - currentIndex)
        // Lines fade out the farther they are from the current one
        val alpha = if (isDragTarget || isCurrent) {
            1.0f
        } else if (distance == 1) {
            0.6f
        } else if (distance == 2) {
            0.4f
        } else if (distance == 3) {
            0.3f
        } else {
            0.25f
        }
        // The 10 dp vertical padding is part of each row's height, so it is included in the offset
        // gap the drag update handler takes as one line height.
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(0.88f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The drag target replaces the normal layout, so it gets neither word highlighting
                // nor the translation line.
                if (isDragTarget) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the text whatever width the timestamp row leaves; long
                        // text is cut with an ellipsis after two lines, and line height is 1.4
                        // times the font size, e.g. 28 sp for a 20 sp base.
                        Text(
                            text = line.text,
                            modifier = Modifier.weight(1f),
                            color = currentColor,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = baseFontSize.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = (baseFontSize * 1.4f).sp
                            )
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Shows, via fmt, the same timeMs that the end handler seeks to when
                            // the drag is released on this line.
                            Text(
                                text = fmt(line.timeMs),
                                color = currentColor.copy(alpha = 0.8f),
                                fontSize = 13.sp,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(Modifier.width(4.dp))
                            Icon(
                                Icons.Rounded.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = currentColor
                            )
                        }
                    }
                } else {
                    // A current line without word timings falls back to whole-line coloring in the
                    // else branch.
                    if (isCurrent && line.words.isNotEmpty()) {
                        // Word-by-word highlight: words already reached use the current color
                        val annotatedString = buildAnnotatedString {
                            for (word in line.words) {
                                withStyle(
                                    SpanStyle(
                                        color = if (currentTimeMs >= word.startTimeMs) currentColor else normalColor,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(word.text)
                                }
                            }
                        }
                        // No color is set here, so each span's color applies; words are appended
                        // back to back, so spacing between them comes only from word.text.
                        Text(
                            text = annotatedString,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = baseFontSize.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = (1.4f * baseFontSize).sp
                            )
                        )
                    } else {
                        Text(
                            text = line.text,
                            color = if (isCurrent) currentColor else normalColor.copy(alpha = alpha),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = baseFontSize.sp,
                                fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                                lineHeight = (1.4f * baseFontSize).sp
                            )
                        )
                    }
                    // Hidden for every row, not only the target, while any drag is active, so row
                    // heights change when a drag starts or ends; an empty ttext is never shown.
                    if (line.ttext.length > 0 && !isDragging.value) {
                        Text(
                            text = line.ttext,
                            color = if (isCurrent) currentColor.copy(alpha = 0.75f) else normalColor.copy(alpha = alpha * 0.6f),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = (0.82f * baseFontSize).sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = (baseFontSize * 1.2f).sp
                            )
                        )
                    }
                }
            }
        }
    }
}
