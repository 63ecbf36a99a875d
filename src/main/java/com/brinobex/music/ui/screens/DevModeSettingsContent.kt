package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.viewmodel.MusicViewModel

/** The developer-mode entries: the crash-log row with its count. */
@Composable
fun devModeSettingsContent(
    viewModel: MusicViewModel,
    onShowCrashLogs: () -> Unit,
    accent: Color,
    textTertiary: Color,
    textPrimary: Color,
    textSecondary: Color
) {
    LaunchedEffect(Unit) { viewModel.loadCrashLogs() }
    ModernSettingsDivider()
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onShowCrashLogs).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("🐞", fontSize = 18.sp)
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("崩溃日志", color = textPrimary)
            Text("${viewModel.crashLogs.size} 条记录", fontSize = 12.sp, color = textSecondary)
        }
        Text("查看", color = accent, fontSize = 13.sp)
        Spacer(Modifier.width(4.dp))
        Text("›", color = textTertiary)
    }
}
