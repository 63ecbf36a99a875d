package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Supplies the appearance section as a composable taking ColumnScope, so it can be passed where a section
 * lambda is expected.
 */
internal class AppearanceSettingsSection(
    private val viewModel: MusicViewModel,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        ModernSectionLabel("外观")
        ModernSettingsCard {
            appearanceSettingsContent(viewModel)
        }
    }
}

// The name SettingsDialogContent calls this section by.
@Composable
internal fun AppearanceSection(viewModel: MusicViewModel) {
    androidx.compose.foundation.layout.Column { AppearanceSettingsSection(viewModel).invoke(this) }
}
