package com.brinobex.music.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.ui.screens.HistoryItemsLambda
import com.brinobex.music.viewmodel.MusicViewModel

// Not named QueueBottomSheet.kt: the given ComposableSingletons$QueueBottomSheetKt holds the
// sheet's bottom spacer, and a file of that name would make the compiler emit a second one.

/**
 * The queue sheet opened from the mini player: the play history, most recent first. A row plays
 * its song and closes the sheet; its close button removes it from the history.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QueueBottomSheet(viewModel: MusicViewModel, showQueue: MutableState<Boolean>) {
    val history = viewModel.playHistory
    ModalBottomSheet(onDismissRequest = { showQueue.value = false }, containerColor = Color(0xFF1E1E1E)) {
        Text(
            "播放历史 (${history.size})",
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp).padding(horizontal = 8.dp),
            content = HistoryItemsLambda(history, viewModel, showQueue)
        )
        `ComposableSingletons$QueueBottomSheetKt`.lambda_1.invoke(this, currentComposer, 0)
    }
}
