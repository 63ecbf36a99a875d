/*
 * Wraps PlaylistSyncErrorContent in a ModernSettingsCard and puts an 8 dp gap above the card.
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
internal fun PlaylistSyncErrorCard(
    errorColor: Color,
    currentState: PlaylistSyncManager.SyncState.Error,
) {
    Spacer(Modifier.height(8.dp))
    ModernSettingsCard {
        // The Error state is passed through unchanged, so its message is what the card shows.
        PlaylistSyncErrorContent(errorColor = errorColor, currentState = currentState)
    }
}
