/*
 * Draws the storage card with two rows, for cache management and USB exclusive mode. Each row
 * opens its dialog only by setting a flag owned by the caller. The USB row's subtitle is chosen
 * from isUsbExclusiveEnabled each time the card composes.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Usb
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 存储区段：缓存管理与 USB 独占入口。
 */
@Composable
fun StorageSection(
    viewModel: MusicViewModel,
    showCacheDialog: MutableState<Boolean>,
    showUsbExclusiveDialog: MutableState<Boolean>
) {
    ModernSectionLabel("存储")
    ModernSettingsCard {
        // Opening the cache dialog is this row's only action, and no cache data is read here.
        ModernSettingsRow(
            icon = Icons.Default.Storage,
            title = "音乐缓存管理",
            subtitle = "查看和清理本地缓存",
            onClick = { showCacheDialog.value = true }
        )
        // Both USB subtitles lead to the same dialog, and the flag decides only the text. For
        // example, true gives 已启用 · 实时认证中.
        ModernSettingsDivider()
        // USB 独占入口：打开 USB 独占对话框
        ModernSettingsRow(
            icon = Icons.Default.Usb,
            title = "USB 独占",
            subtitle = if (viewModel.isUsbExclusiveEnabled.value)
                "已启用 · 实时认证中" else "未启用 · 点击查看认证日志",
            onClick = { showUsbExclusiveDialog.value = true }
        )
    }
}

// The name SettingsDialogContent calls this section by.
@Composable
internal fun CacheSection(viewModel: MusicViewModel, showCacheDialog: MutableState<Boolean>, showUsbExclusiveDialog: MutableState<Boolean>) =
    StorageSection(viewModel, showCacheDialog, showUsbExclusiveDialog)
