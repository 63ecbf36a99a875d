/*
 * Renders the scene-recommendation section title as a lazy-list item by delegating to
 * AppleSectionHeader with a null second argument and the captured primary and accent colors.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class SceneSectionHeader(
    private val labelPrimary: Color,
    private val accentColor: Color,
) : @Composable (LazyItemScope) -> Unit {
    //  场景推荐标题
    @Composable
    override fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        AppleSectionHeader("场景推荐", null, this.labelPrimary, this.accentColor)
    }
}
