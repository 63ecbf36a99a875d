package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import app.animation.e71
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Supplies the appearance section as a composable taking e71, so it can be passed where a section
 * lambda is expected.
 */
private class AppearanceSettingsSection(
    private val viewModel: MusicViewModel,
) : @Composable (e71) -> Unit {
    @Composable
    override fun invoke(scope: e71) {
        ModernSectionLabel("外观")
        ModernSettingsCard {
            appearanceSettingsContent(viewModel)
        }
    }
}
