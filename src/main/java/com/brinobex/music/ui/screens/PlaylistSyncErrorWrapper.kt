/*
 * Places the error row inside a ModernSettingsCard, preceded by an 8dp vertical gap from whatever
 * is above.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.PlaylistSyncManager

@Composable
fun PlaylistSyncErrorWrapper(
    errorColor: Color,
    currentState: PlaylistSyncManager.SyncState
) {
    Spacer(Modifier.height(8.dp))
    ModernSettingsCard {
        // The state is passed straight through, so the Error-only precondition of
        // PlaylistSyncErrorContent applies here too.
        PlaylistSyncErrorContent(errorColor, currentState)
    }
}
