/*
 * Draws the fixed-title section header for the hot search list, with no see-all action and the
 * given primary and accent colours.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class HotSearchHeaderLambda(
    private val labelPrimary: Color,
    private val accentColor: Color,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AppleSectionHeader("热搜榜", null, labelPrimary, accentColor)
    }
}
