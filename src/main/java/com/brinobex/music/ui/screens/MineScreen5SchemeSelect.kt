package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.ui.theme.ColorSchemeConfig

// Stores the id of the selected color scheme.
internal suspend fun MineScreen5SchemeSelect(
    style: ColorSchemeConfig,
    selectedSchemeId: MutableState<String>
) {
    // Stores style.id as the selected scheme id.
    `MineScreen$lambda$59`(selectedSchemeId, style.id)
}
