/*
 * Draws a centered hint as a lazy-list item, telling the user that the current platform has no
 * results and suggesting another platform.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
private class SearchResultsPlatformHint(private val secondaryText: Color) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 40dp vertical padding holds the message away from the surrounding items, and the box
        // fills the width so the text stays horizontally centered.
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "该平台暂无结果，换个平台试试",
                color = secondaryText,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Creates the hint with the given color and invokes it with this item scope.
 */
@Composable
internal fun LazyItemScope.SearchResultsPlatformHintItem(secondaryText: Color) = SearchResultsPlatformHint(secondaryText)(this)
