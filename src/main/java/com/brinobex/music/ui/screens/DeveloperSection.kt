/*
 * Draws the developer card. Its switch flips developer mode on the view model and shows a toast
 * with the new state. Extra dev-mode content appears below the switch only while the mode is on.
 * The crash-log flag is only ever set to true here, through the callback handed to that content.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 「开发者」设置区段：开发者模式开关及开发者模式下的相关入口。
 */
@Composable
fun DeveloperSection(
    viewModel: MusicViewModel,
    showCrashLogs: MutableState<Boolean>,
    accentColor: Color,
    labelTertiary: Color,
    labelPrimary: Color,
    labelSecondary: Color
) {
    ModernSectionLabel("开发者")
    ModernSettingsCard {
        // The toast reads isDevMode after toggleDevMode returns, so it reports the new state. For
        // example, if the mode was off before the tap, the toast shows 开发者模式已开启.
        ModernSettingsSwitchRow(
            label = "开发者模式",
            icon = Icons.Default.Code,
            checked = viewModel.isDevMode,
            onCheckedChange = { viewModel.toggleDevMode(); viewModel.showToast(if (viewModel.isDevMode) "开发者模式已开启" else "开发者模式已关闭") }
        )
        // The dev-mode content is composed only while isDevMode is true. The four colors are
        // passed through to it unchanged.
        if (viewModel.isDevMode) {
            devModeSettingsContent(
                viewModel = viewModel,
                onShowCrashLogs = { showCrashLogs.value = true },
                accent = accentColor,
                textTertiary = labelTertiary,
                textPrimary = labelPrimary,
                textSecondary = labelSecondary
            )
        }
    }
}

// The name SettingsDialogContent calls this section by.
@Composable
internal fun CrashLogSection(
    viewModel: MusicViewModel,
    showCrashLogs: MutableState<Boolean>,
    accentColor: Color,
    labelTertiary: Color,
    labelPrimary: Color,
    labelSecondary: Color
) = DeveloperSection(viewModel, showCrashLogs, accentColor, labelTertiary, labelPrimary, labelSecondary)
