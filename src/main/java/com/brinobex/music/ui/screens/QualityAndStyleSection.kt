/*
 * Adds the settings section for playback. It has two rows showing the current default quality and
 * player style; each row only sets its caller-owned flag to open the matching dialog.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Palette
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

/** 播放区段：默认音质、播放器样式。 */
@Composable
fun QualityAndStyleSection(
    viewModel: MusicViewModel,
    showQualityDialog: MutableState<Boolean>,
    showPlayerStyleDialog: MutableState<Boolean>
) {
    ModernSectionLabel("播放")
    ModernSettingsCard {
        // The value labels are read from viewModel on each recomposition, so a new choice shows
        // here as soon as the view model's value changes.
        ModernSettingsRow(Icons.Default.HighQuality, "默认音质", viewModel.selectedQuality.label) { showQualityDialog.value = true }
        ModernSettingsDivider()
        ModernSettingsRow(Icons.Default.Palette, "播放器样式", viewModel.playerStyle.label) { showPlayerStyleDialog.value = true }
    }
}
