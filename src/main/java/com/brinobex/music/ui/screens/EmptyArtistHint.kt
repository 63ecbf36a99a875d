/*
 * Draws the hint for an empty artist result list as a lazy-list item, passing the secondary text
 * color on to EmptyHint.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class EmptyArtistHint(private val secondaryText: Color) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyHint("暂无作者结果", secondaryText)
    }
}

/**
 * Builds the hint and invokes it with this item scope, which the hint itself never reads.
 */
@Composable
internal fun LazyItemScope.EmptyArtistHintItem(secondaryText: Color) = EmptyArtistHint(secondaryText)(this)
