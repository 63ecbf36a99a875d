/*
 * Composable header that shows a fixed label in the theme's labelMedium style, colored with the
 * secondaryText passed at construction.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class SearchSuggestionHeader(
    private val secondaryText: Color
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        val name = "搜索建议"
        val style = MaterialTheme.typography.labelMedium
        // Padding of 20 dp left and right and 8 dp above and below sets the header's inset within
        // the list.
        Text(
            name, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), secondaryText, style = style
        )
    }
}
