/*
 * Shows a quality's label as text in the given color, and the internal wrapper makes the private
 * composable usable across the module.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brinobex.music.data.api.MusicApiConfig

/** Composable content block extracted from QualityBadge. */
@Composable
private fun QualityBadgeLabel(quality: MusicApiConfig.Quality, qualityColor: Color) {
    Text(
        text = quality.label,
        color = qualityColor
    )
}

@Composable
internal fun PlayerQualityBadgeLabel(quality: MusicApiConfig.Quality, qualityColor: Color) = QualityBadgeLabel(quality, qualityColor)
