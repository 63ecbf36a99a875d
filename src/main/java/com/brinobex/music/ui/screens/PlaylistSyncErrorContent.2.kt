/*
 * Draws one padded row with a warning icon and the error message of the sync state, both tinted
 * with errorColor.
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

/**
 * Precondition: currentState must be SyncState.Error. Any other state makes the cast in the Text
 * below throw ClassCastException during composition.
 */
@Composable
fun PlaylistSyncErrorContent(
    errorColor: Color,
    currentState: PlaylistSyncManager.SyncState
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = errorColor
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = (currentState as PlaylistSyncManager.SyncState.Error).message,
            color = errorColor,
            fontSize = 14.sp
        )
    }
}
