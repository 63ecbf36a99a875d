/*
 * Shows a sync error: an 8dp spacer, then a card with an error icon and the error message in one
 * vertically centred row, both tinted with errorColor.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import com.brinobex.music.data.PlaylistSyncManager

/**
 * currentState is typed nullable, but invoke casts it to SyncState.Error. Callers must compose
 * this only when the state is an Error; any other value, null included, makes the cast throw.
 */
private class PlaylistSyncErrorCard(
    private val errorColor: Color,
    private val currentState: com.brinobex.music.data.PlaylistSyncManager.SyncState?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Separates the error card from whatever precedes it in the enclosing column.
        Spacer(modifier = Modifier.height(8.dp))
        ModernSettingsCard() {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services skip the icon and the
                // message text carries the meaning.
                Icon(
                    imageVector = Icons.Default.ErrorOutline,
                    contentDescription = null,
                    tint = errorColor,
                    modifier = Modifier.size(20.dp)
                )
                // Keeps 8dp between the 20dp icon and the message.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = (currentState as PlaylistSyncManager.SyncState.Error).message,
                    fontSize = 14.sp,
                    color = errorColor
                )
            }
        }
    }
}
