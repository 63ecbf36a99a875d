/*
 * Renders one playlist sync state as a status line inside a padded column. The state is a
 * constructor val, so each new state needs a new instance, which SyncStateSection builds on every
 * composition. Authenticating, uploading and downloading show a small spinner beside fixed text,
 * Progress shows its message above a determinate bar, and Success and Error show a tinted icon
 * beside the state's own message. Any other state draws nothing inside the column.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 同步进度/状态 */
internal class SyncStateLambda(
    private val currentState: com.brinobex.music.data.PlaylistSyncManager.SyncState,
    private val accentColor: Color,
    private val labelSecondary: Color,
    private val successColor: Color,
    private val errorColor: Color
) {
    @Composable
    operator fun invoke() {
        // The 16dp padding wraps every branch, including the empty else case, where the column
        // still measures 32dp by 32dp.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Binding the subject to state lets each branch read the smart-cast subtype's message
            // or progress without extra casts.
            when (val state = currentState) {
                is com.brinobex.music.data.PlaylistSyncManager.SyncState.Authenticating -> {
                    // A 16dp spinner with a 2dp stroke sits next to 14sp text; the three busy
                    // branches differ only in their label.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                            color = accentColor
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("正在认证...", color = labelSecondary, fontSize = 14.sp)
                    }
                }
                is com.brinobex.music.data.PlaylistSyncManager.SyncState.Uploading -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                            color = accentColor
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("正在上传...", color = labelSecondary, fontSize = 14.sp)
                    }
                }
                is com.brinobex.music.data.PlaylistSyncManager.SyncState.Downloading -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                            color = accentColor
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("正在下载...", color = labelSecondary, fontSize = 14.sp)
                    }
                }
                is com.brinobex.music.data.PlaylistSyncManager.SyncState.Progress -> {
                    // A Column here stacks the message above the bar, unlike the Row used by every
                    // other branch.
                    Column {
                        Text(state.message, color = labelSecondary, fontSize = 14.sp)
                        Spacer(modifier = Modifier.height(8.dp))
                        // Keyed on state, so the same lambda is reused while the state stays equal
                        // and a new one is made when a different Progress arrives.
                        val progressState = remember(state) { { state.progress } }
                        // Progress is passed as a lambda so the indicator reads it itself; on the
                        // 0 to 1 scale, 0.25f fills a quarter of the full-width bar.
                        LinearProgressIndicator(
                            progress = progressState,
                            modifier = Modifier.fillMaxWidth(),
                            color = accentColor
                        )
                    }
                }
                is com.brinobex.music.data.PlaylistSyncManager.SyncState.Success -> {
                    // Success uses a 20dp icon, larger than the spinners, and tints both icon and
                    // message with successColor.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Default.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = successColor
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(state.message, color = successColor, fontSize = 14.sp)
                    }
                }
                is com.brinobex.music.data.PlaylistSyncManager.SyncState.Error -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With a null contentDescription, screen readers skip the icon and read
                        // only the error message beside it.
                        Icon(
                            Icons.Default.Error,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = errorColor
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The message text takes errorColor as well, matching the icon tint.
                        Text(state.message, color = errorColor, fontSize = 14.sp)
                    }
                }
                else -> {}
            }
        }
    }
}
