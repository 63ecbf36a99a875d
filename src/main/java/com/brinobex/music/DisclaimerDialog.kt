package com.brinobex.music

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Shown at start until accepted; it can't be dismissed, only accepted or left by closing the app.
 */
@Composable
internal fun DisclaimerDialog(onAccept: () -> Unit, onExit: () -> Unit) {
    // Back and outside taps go to OnCreateEmptyAction, not to onAccept or onExit, so neither
    // button's action runs on them.
    AlertDialog(
        onDismissRequest = OnCreateEmptyAction,
        title = { Text("免责声明") },
        text = {
            Text("• 本应用音乐资源来自互联网公开接口，不存储任何音频文件\n• 仅供个人学习试听，请支持正版音乐\n• 版权归原作者及平台所有，侵权请联系删除\n• 使用本应用产生的法律责任由用户自行承担")
        },
        confirmButton = { TextButton(onClick = onAccept) { Text("同意") } },
        dismissButton = { TextButton(onClick = onExit) { Text("退出") } }
    )
}
