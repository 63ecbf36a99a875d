/*
 * Renders the audio-source card with rows for API configuration, plugin management and the QQ
 * cookie. Subtitles are derived from view model state on each composition. The first two rows
 * raise the same plugin manager flag. The cookie row first copies the saved cookie into the
 * editing text state, then raises its dialog flag. SourceSettings exposes the section as a
 * ColumnScope extension, and PluginAndQqSection wraps that in a Column.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.FormatSize
import com.brinobex.music.viewmodel.MusicViewModel

private class SourceSettingsSection(
    private val viewModel: MusicViewModel,
    private val showPluginManager: MutableState<Boolean>,
    private val qqCookieText: MutableState<String>,
    private val showQQCookieDialog: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        ModernSectionLabel("音源与接口")
        ModernSettingsCard {
            ModernSettingsRow(
                icon = Icons.Default.FormatSize,
                title = "音乐 API 配置",
                subtitle = if (viewModel.apiMode == "lx_plugin") {
                    // Only lx_plugin mode shows a source. "__all__" means all sources, a blank
                    // selection gets the unselected label, and any other value is shown by name.
                    // Every other apiMode shows the official label.
                    if (viewModel.lxSelectedSource == "__all__") {
                        "落雪插件 · 全部音源"
                    } else {
                        "落雪插件 · ${viewModel.lxSelectedSource.ifBlank { "未选择" }}"
                    }
                } else {
                    "官方 API 模式"
                },
            ) { setShowPluginManager(showPluginManager, true) }
            ModernSettingsDivider()
            // The subtitle counts loaded plugins and those isPluginEnabled accepts, so 3 loaded
            // with 2 enabled reads "已加载 3 个 · 2 启用". An empty list gets its own label.
            ModernSettingsRow(
                icon = Icons.AutoMirrored.Filled.QueueMusic,
                title = "插件管理",
                subtitle = if (viewModel.lxPlugins.isEmpty()) "未导入插件" else "已加载 ${viewModel.lxPlugins.size} 个 · ${viewModel.lxPlugins.count { viewModel.isPluginEnabled(it.id) }} 启用",
            ) { setShowPluginManager(showPluginManager, true) }
            ModernSettingsDivider()
            ModernSettingsRow(
                icon = Icons.Default.FormatSize,
                title = "QQ Cookie",
                subtitle = if (viewModel.qqCookie.isNotEmpty()) "已设置" else "未设置（仅试听）",
            ) {
                // Seeding comes before the flag is raised, so the text state already holds the
                // saved cookie when the dialog is requested.
                setQqCookieText(qqCookieText, viewModel.qqCookie)
                setShowQQCookieDialog(showQQCookieDialog, true)
            }
        }
    }
}

@Composable
internal fun ColumnScope.SourceSettings(
    viewModel: MusicViewModel,
    showPluginManager: MutableState<Boolean>,
    qqCookieText: MutableState<String>,
    showQQCookieDialog: MutableState<Boolean>,
) = SourceSettingsSection(viewModel, showPluginManager, qqCookieText, showQQCookieDialog).invoke(this)

// The name SettingsDialogContent calls this section by.
@Composable
internal fun PluginAndQqSection(
    viewModel: MusicViewModel,
    showPluginManager: MutableState<Boolean>,
    qqCookieText: MutableState<String>,
    showQQCookieDialog: MutableState<Boolean>,
) {
    androidx.compose.foundation.layout.Column { SourceSettings(viewModel, showPluginManager, qqCookieText, showQQCookieDialog) }
}
