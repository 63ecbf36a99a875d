/*
 * Shows the AI master card. A tap marks it as the selected effect, saves that name and applies the
 * POP equalizer preset.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * The shared state and LocalStorage both receive the same literal label, so they agree on what is
 * selected.
 */
@Composable
internal fun AiMasterPresetAction(
    viewModel: MusicViewModel,
    selectedEffectName: MutableState<String>
) {
    // AI调音大师卡片
    AiMasterCard(
        onClick = {
            // 选中AI大师后自动应用流行预设并保存选择
            selectedEffectName.value = "AI调音大师"
            LocalStorage.saveEqEffectName("AI调音大师")
            viewModel.applyPreset(MusicViewModel.EqPreset.POP)
        }
    )
}
