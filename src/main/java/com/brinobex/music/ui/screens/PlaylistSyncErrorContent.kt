/*
 * Shows a sync error as one padded row, with a warning icon followed by the Error state's message.
 * Both are tinted with errorColor so they read as a single alert.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.PlaylistSyncManager

// ── error ──
@Composable
internal fun PlaylistSyncErrorContent(
    errorColor: Color,
    currentState: PlaylistSyncManager.SyncState.Error,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers announce only the message text
        // beside it.
        Icon(
            Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = errorColor,
        )
        Spacer(Modifier.width(8.dp))
        // The state's message is shown exactly as it arrives, with no prefix or truncation.
        Text(
            text = currentState.message,
            color = errorColor,
            fontSize = 14.sp,
        )
    }
}
