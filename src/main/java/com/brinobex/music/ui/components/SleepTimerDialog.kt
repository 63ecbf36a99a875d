package com.brinobex.music.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.brinobex.music.viewmodel.MusicViewModel

// The title and the close label are the given singleton lambdas; each lambda here captures a value,
// so the compiler makes no second ComposableSingletons$SleepTimerDialogKt.

/** Picks a time after which playback stops, or cancels the running timer. */
@Composable
fun SleepTimerDialog(viewModel: MusicViewModel, onDismiss: () -> Unit) {
    val closeLabel = `ComposableSingletons$SleepTimerDialogKt`.lambda_1 as ComposableLambda
    val title = `ComposableSingletons$SleepTimerDialogKt`.lambda_2 as ComposableLambda
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { title.invoke(currentComposer, 0) },
        text = {
            Column {
                listOf(15, 30, 45, 60, 90).forEach { minutes ->
                    TextButton(onClick = { viewModel.setSleepTimer(minutes); onDismiss() }) { Text("$minutes 分钟") }
                }
                if (viewModel.isSleepTimerRunning) {
                    val cancelLabel = "取消定时"
                    TextButton(onClick = { viewModel.clearSleepTimer(); onDismiss() }) { Text(cancelLabel) }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { closeLabel.invoke(this, currentComposer, 0) } }
    )
}
