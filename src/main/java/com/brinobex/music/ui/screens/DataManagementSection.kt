/*
 * Builds the data-management settings card with four rows: export all playlists, import playlists,
 * export favorites and import favorites. The export rows ask the view model for text, store it in
 * the caller's state, and open the matching dialog only when that text is not blank. The import
 * rows only raise their dialog flag. The section only writes to the MutableState holders it is
 * given and draws no dialog itself, so the caller decides what each flag and text value shows.
 */
package com.brinobex.music.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Upload
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 数据管理区段：导出/导入相关入口。
 *
 * 包含全部歌单导出、歌单导入、收藏导出/导入。
 */
@Composable
fun DataManagementSection(
    viewModel: MusicViewModel,
    showExportAllPlaylistsDialog: MutableState<Boolean>,
    exportAllPlaylistsText: MutableState<String>,
    showImportPlaylistDialog: MutableState<Boolean>,
    showExportFavoritesDialog: MutableState<Boolean>,
    exportFavoritesText: MutableState<String>,
    showImportFavoritesDialog: MutableState<Boolean>
) {
    // ── 数据管理 ──
    ModernSectionLabel("数据管理")
    ModernSettingsCard {
        // The export text is written to state before the blank check, so any dialog reads the same
        // string the check saw. A blank result still replaces any earlier export text.
        ModernSettingsRow(
            icon = Icons.Default.Upload,
            title = "导出全部歌单",
            subtitle = "一键复制全部歌单内容",
            onClick = {
                exportAllPlaylistsText.value = viewModel.exportAllPlaylistsAsText()
                if (exportAllPlaylistsText.value.isBlank()) {
                    // Blank means empty or whitespace only. In that case the dialog flag is left
                    // as it was and only the toast appears.
                    viewModel.showToast("没有歌单可导出")
                } else {
                    showExportAllPlaylistsDialog.value = true
                }
            }
        )
        ModernSettingsDivider()
        // Import needs no preloaded text, so this row only opens the paste dialog.
        ModernSettingsRow(
            icon = Icons.AutoMirrored.Filled.PlaylistAdd,
            title = "导入歌单",
            subtitle = "粘贴歌单内容导入",
            onClick = { showImportPlaylistDialog.value = true }
        )
        ModernSettingsDivider()
        // This row follows the same export flow as the first row, using the favorites text and the
        // favorites dialog state.
        ModernSettingsRow(
            icon = Icons.Default.Upload,
            title = "导出收藏",
            subtitle = "一键复制全部收藏内容",
            onClick = {
                exportFavoritesText.value = viewModel.exportFavoritesAsText()
                if (exportFavoritesText.value.isBlank()) {
                    viewModel.showToast("没有收藏可导出")
                } else {
                    showExportFavoritesDialog.value = true
                }
            }
        )
        ModernSettingsDivider()
        ModernSettingsRow(
            icon = Icons.Default.Favorite,
            title = "导入收藏",
            subtitle = "粘贴收藏内容导入",
            onClick = { showImportFavoritesDialog.value = true }
        )
    }
}

// The name SettingsDialogContent calls this section by (the same states, two of them in another order).
@Composable
internal fun PlaylistTransferSection(
    viewModel: MusicViewModel,
    exportAllPlaylistsText: MutableState<String>,
    showExportAllPlaylistsDialog: MutableState<Boolean>,
    showImportPlaylistDialog: MutableState<Boolean>,
    exportFavoritesText: MutableState<String>,
    showExportFavoritesDialog: MutableState<Boolean>,
    showImportFavoritesDialog: MutableState<Boolean>
) = DataManagementSection(
    viewModel, showExportAllPlaylistsDialog, exportAllPlaylistsText, showImportPlaylistDialog,
    showExportFavoritesDialog, exportFavoritesText, showImportFavoritesDialog
)
