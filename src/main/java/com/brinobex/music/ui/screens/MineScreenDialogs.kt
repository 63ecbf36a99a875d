package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brinobex.music.data.CrashLogEntry
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.viewmodel.MusicViewModel

// The Mine screen's dialogs: the settings list behind "更多设置" and the dialogs its rows open.

internal val lyricColors = listOf(0 to "跟随主题", 0xFFFFFFFF.toInt() to "白色", 0xFFFFD54F.toInt() to "金黄", 0xFF4DD0E1.toInt() to "青色", 0xFFF06292.toInt() to "粉色", 0xFF81C784.toInt() to "绿色")

internal fun lyricColorName(color: Int): String = lyricColors.firstOrNull { it.first == color }?.second ?: "自定义"

/**
 * "更多设置": the settings list (SettingsDialogContent) in one scrolling page. The plugin, cookie and
 * import/export states are the Mine screen's, which draws those dialogs.
 */
@Composable
internal fun MoreSettingsDialog(
    viewModel: MusicViewModel,
    showPluginManager: MutableState<Boolean>,
    qqCookieText: MutableState<String>,
    showQQCookieDialog: MutableState<Boolean>,
    exportAllPlaylistsText: MutableState<String>,
    showExportAllPlaylistsDialog: MutableState<Boolean>,
    showImportPlaylistDialog: MutableState<Boolean>,
    exportFavoritesText: MutableState<String>,
    showExportFavoritesDialog: MutableState<Boolean>,
    showImportFavoritesDialog: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    val showQualityDialog = remember { mutableStateOf(false) }
    val showPlayerStyleDialog = remember { mutableStateOf(false) }
    val showLyricColorDialog = remember { mutableStateOf(false) }
    val showCurrentColorDialog = remember { mutableStateOf(false) }
    val showNormalColorDialog = remember { mutableStateOf(false) }
    val showLyricFontSizeDialog = remember { mutableStateOf(false) }
    val showLyricSizeDialog = remember { mutableStateOf(false) }
    val showCacheDialog = remember { mutableStateOf(false) }
    val showUsbExclusiveDialog = remember { mutableStateOf(false) }
    val showCrashLogs = remember { mutableStateOf(false) }
    val cs = MaterialTheme.colorScheme
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize(), color = cs.background) {
            Column {
                Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 8.dp)) {
                    Text("更多设置", fontSize = 22.sp, color = cs.onBackground, modifier = Modifier.weight(1f))
                    TextButton(onClick = onDismiss) { Text("完成") }
                }
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 24.dp),
                    content = SettingsDialogContent(
                        viewModel, showQualityDialog, showPlayerStyleDialog,
                        lyricColorName(viewModel.floatingLyricsColor), lyricColorName(viewModel.lyricHighlightColor), lyricColorName(viewModel.lyricNormalColor),
                        showLyricColorDialog, showCurrentColorDialog, showNormalColorDialog, showLyricFontSizeDialog, showLyricSizeDialog,
                        showPluginManager, qqCookieText, showQQCookieDialog,
                        exportAllPlaylistsText, showExportAllPlaylistsDialog, showImportPlaylistDialog,
                        exportFavoritesText, showExportFavoritesDialog, showImportFavoritesDialog,
                        showCacheDialog, showUsbExclusiveDialog, showCrashLogs,
                        cs.primary, cs.outline, cs.onSurface, cs.onSurfaceVariant, cs.surfaceVariant
                    )
                )
            }
        }
    }
    if (showQualityDialog.value) {
        ChoiceDialog("默认音质", MusicApiConfig.Quality.entries.map { it.label to QualitySelectAction(viewModel, it, showQualityDialog) }) { showQualityDialog.value = false }
    }
    if (showPlayerStyleDialog.value) {
        ChoiceDialog("播放器样式", MusicViewModel.PlayerStyle.entries.map { it.label to setPlayerStyleAction(viewModel, it, showPlayerStyleDialog) }) { setShowPlayerStyleDialog(showPlayerStyleDialog, false) }
    }
    if (showLyricColorDialog.value) {
        ChoiceDialog("悬浮歌词颜色", lyricColors.drop(1).map { (c, n) -> n to setLyricColorAction(viewModel, c, showLyricColorDialog) }) { setShowLyricColorDialog(showLyricColorDialog, false) }
    }
    if (showCurrentColorDialog.value) {
        ChoiceDialog("歌词高亮颜色", lyricColors.map { (c, n) -> n to { viewModel.changeLyricHighlightColor(c); setShowCurrentColorDialog(showCurrentColorDialog, false) } }) { setShowCurrentColorDialog(showCurrentColorDialog, false) }
    }
    if (showNormalColorDialog.value) {
        ChoiceDialog("歌词普通颜色", lyricColors.map { (c, n) -> n to { viewModel.changeLyricNormalColor(c); setShowNormalColorDialog(showNormalColorDialog, false) } }) { setShowNormalColorDialog(showNormalColorDialog, false) }
    }
    if (showLyricFontSizeDialog.value) {
        ChoiceDialog("播放器歌词大小", listOf(0, 15, 17, 19, 21, 24).map { s -> (if (s > 0) "$s sp" else "默认 (17 sp)") to { viewModel.changeLyricFontSize(s); setShowLyricFontSizeDialog(showLyricFontSizeDialog, false) } }) { setShowLyricFontSizeDialog(showLyricFontSizeDialog, false) }
    }
    if (showLyricSizeDialog.value) {
        ChoiceDialog("悬浮歌词大小", listOf(14, 16, 18, 20, 24).map { s -> "$s sp" to { viewModel.changeFloatingLyricSize(s); setShowLyricSizeDialog(showLyricSizeDialog, false) } }) { setShowLyricSizeDialog(showLyricSizeDialog, false) }
    }
    if (showCacheDialog.value) CacheDialog(viewModel) { showCacheDialog.value = false }
    if (showUsbExclusiveDialog.value) UsbExclusiveDialog(viewModel) { showUsbExclusiveDialog.value = false }
    if (showCrashLogs.value) CrashLogDialog(viewModel) { showCrashLogs.value = false }
}

/** A titled list of choices; each choice's action closes the dialog itself. */
@Composable
internal fun ChoiceDialog(title: String, choices: List<Pair<String, () -> Unit>>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Column { choices.forEach { (label, action) -> TextButton(onClick = action) { Text(label) } } } },
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

@Composable
internal fun CacheDialog(viewModel: MusicViewModel, onDismiss: () -> Unit) {
    LaunchedEffect(Unit) { viewModel.refreshCacheSize() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("音乐缓存管理") },
        text = { Text("当前缓存 " + "%.2f MB".format(viewModel.cacheSize / 1048576.0)) },
        confirmButton = { TextButton(onClick = CacheDialogClearAction(viewModel, onDismiss)) { Text("清理缓存") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

/** The crash-log list; a tap opens one log, whose text can be copied. */
@Composable
internal fun CrashLogDialog(viewModel: MusicViewModel, onDismiss: () -> Unit) {
    val detail = remember { mutableStateOf<CrashLogEntry?>(null) }
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val cs = MaterialTheme.colorScheme
    LaunchedEffect(Unit) { viewModel.loadCrashLogs() }
    val entry = detail.value
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Row {
                Text(if (entry == null) "崩溃日志" else entry.fileName, modifier = Modifier.weight(1f))
                if (entry == null) IconButton(onClick = CrashLogListClearAction(viewModel, onDismiss)) { CrashLogListClearIcon(cs.primary).invoke() }
                else IconButton(onClick = CopyCrashLogAction(clipboard, entry, context)) { CrashLogDetailCopyIcon(cs).invoke() }
            }
        },
        text = {
            Box(modifier = Modifier.heightIn(max = 420.dp)) {
                when {
                    entry != null -> Text(entry.content, fontSize = 12.sp, modifier = Modifier.verticalScroll(rememberScrollState()))
                    viewModel.crashLogs.isEmpty() -> Text("暂无日志", color = cs.onSurfaceVariant)
                    else -> LazyColumn(content = CrashLogListItems(viewModel.crashLogs, { detail.value = it }, cs.primary, cs))
                }
            }
        },
        confirmButton = { TextButton(onClick = { if (entry != null) detail.value = null else onDismiss() }) { Text(if (entry != null) "返回" else "关闭") } }
    )
}

/** 关于应用: version and the homepage / repository links. */
@Composable
internal fun AboutDialog(viewModel: MusicViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("关于应用") },
        text = { Text("版本 v" + viewModel.currentVersion) },
        confirmButton = {
            Row {
                TextButton(onClick = AboutDialogOpenHomepage(this, context)) { Text("主页") }
                TextButton(onClick = AboutDialogOpenRepository(this, context)) { Text("GitHub") }
                TextButton(onClick = onDismiss) { Text("关闭") }
            }
        }
    )
}
