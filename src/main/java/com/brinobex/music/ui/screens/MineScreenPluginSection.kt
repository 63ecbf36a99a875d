/*
 * Renders the card of audio-source and plugin settings. Each row's subtitle is computed from
 * view-model state during composition, and each tap only sets one of four caller-owned dialog
 * flags to true. Below the card, when any MusicFree plugins exist, an 8 dp gap is followed by one
 * list row per plugin, drawn from the same collection the card counts.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Palette
import com.brinobex.music.viewmodel.MusicViewModel

@Composable
internal fun ColumnScope.PluginSection(
    viewModel: MusicViewModel,
    showApiConfig: MutableState<Boolean>,
    showPluginManager: MutableState<Boolean>,
    showLxPluginDialog: MutableState<Boolean>,
    showMusicFreeDialog: MutableState<Boolean>,
) {
    ModernSectionLabel("音源与插件")
    ModernSettingsCard {
        CriticalButtonMarker("mine_api", "API设置")
        // The subtitle depends on apiMode. Only "lx_plugin" shows the selected source: "__all__"
        // maps to the all-sources label and a blank selection maps to the not-selected label. Any
        // other mode shows the official API label.
        val apiSub = if (viewModel.apiMode == "lx_plugin") {
            val src = if (viewModel.lxSelectedSource == "__all__") "全部音源"
            else viewModel.lxSelectedSource.ifBlank { "未选择" }
            "落雪插件 · $src"
        } else "官方 API 模式"
        ModernSettingsRow(Icons.Default.FormatSize, "API 设置", apiSub) { showApiConfig.value = true }
        ModernSettingsDivider()
        // The enabled count asks isPluginEnabled for each plugin id, whereas the MusicFree count
        // below reads each plugin's own enabled field.
        val pluginSub = if (viewModel.lxPlugins.isEmpty()) "未导入插件" else "已加载 ${viewModel.lxPlugins.size} 个 · ${viewModel.lxPlugins.count { p -> viewModel.isPluginEnabled(p.id) }} 启用"
        ModernSettingsRow(Icons.Default.Palette, "插件管理", pluginSub) { showPluginManager.value = true }
        ModernSettingsDivider()
        val lxSub = if (viewModel.lxPlugins.isEmpty()) "未导入" else "${viewModel.lxPlugins.size} 个已导入"
        ModernSettingsRow(Icons.Default.MusicNote, { Text("落雪插件") }, lxSub) { showLxPluginDialog.value = true }
        ModernSettingsDivider()
        CriticalButtonMarker("mine_musicfree", "MusicFree插件")
        val mfSub = if (viewModel.musicFreePlugins.isEmpty()) "点击导入插件" else "已加载 ${viewModel.musicFreePlugins.size} 个 · ${viewModel.musicFreePlugins.count { it.enabled }} 启用"
        ModernSettingsRow(Icons.Default.LibraryMusic, { Text("MusicFree插件") }, mfSub) { showMusicFreeDialog.value = true }
    }

    // The guard also skips the spacer, so an empty plugin list leaves no gap after the card.
    if (viewModel.musicFreePlugins.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        viewModel.musicFreePlugins.forEach { plugin ->
            ModernMusicFreePluginListRow(plugin, viewModel)
        }
    }
}
