/*
 * Renders the music block of a settings column as a labelled card of rows. Three of the row taps
 * go to caller callbacks, while the sleep-timer row sets the caller-owned showSleepTimer flag to
 * true. The subtitles for the download count and the timer are read from view-model state during
 * composition.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Timer
import com.brinobex.music.viewmodel.MusicViewModel

@Composable
internal fun ColumnScope.AudioSection(
    viewModel: MusicViewModel,
    showSleepTimer: MutableState<Boolean>,
    onDownloadsClick: () -> Unit,
    onAiAudioEffectClick: () -> Unit,
    onImportPlaylistClick: () -> Unit,
) {
    ModernSectionLabel("音乐")
    ModernSettingsCard {
        ModernSettingsRow(Icons.Default.GraphicEq, "AI 音效中心", "空间声场", onClick = onAiAudioEffectClick)
        ModernSettingsDivider()
        ModernSettingsRow(Icons.Default.Download, "导入歌单", "从文本导入歌单", onClick = onImportPlaylistClick)
        ModernSettingsDivider()
        CriticalButtonMarker("mine_download", "下载管理")
        ModernSettingsRow(Icons.Default.Download, "下载管理", "${viewModel.downloadedSongs.size} 首已下载", onClick = onDownloadsClick)
        ModernSettingsDivider()
        val timerSub = if (viewModel.isSleepTimerRunning) {
            // Milliseconds are cut to whole seconds, then split into minutes and zero-padded
            // seconds: 125500 ms gives 125 s, shown as 2:05. Minutes are not capped, so 3700 s
            // shows as 61:40.
            val sec = (viewModel.sleepTimerMs / 1000).toInt()
            "剩余 ${sec / 60}:${"%02d".format(sec % 60)}"
        } else "定时停止播放"
        ModernSettingsRow(Icons.Default.Timer, "睡眠定时器", timerSub) { showSleepTimer.value = true }
    }
}
