package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.viewmodel.MusicViewModel

// The file is not named DownloadScreen.kt: the given ComposableSingletons$DownloadScreenKt holds
// this screen's labels and spacers and is used as it is.

/**
 * 下载管理: the download folder (change it or restore the default), the downloaded songs, newest
 * first; a tap plays one, the delete icon removes it with its file after asking.
 */
@Composable
fun DownloadScreen(viewModel: MusicViewModel, onBack: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val editPath = remember { mutableStateOf<String?>(null) }
    val toDelete = remember { mutableStateOf<MusicViewModel.DownloadedSong?>(null) }
    val restoreLabel = `ComposableSingletons$DownloadScreenKt`.lambda_1 as ComposableLambda
    val changePathLabel = `ComposableSingletons$DownloadScreenKt`.lambda_2 as ComposableLambda
    val pathLabel = `ComposableSingletons$DownloadScreenKt`.lambda_3 as ComposableLambda
    val cancelLabel = `ComposableSingletons$DownloadScreenKt`.lambda_4 as ComposableLambda
    val deleteTitle = `ComposableSingletons$DownloadScreenKt`.lambda_5 as ComposableLambda
    val smallSpacer = `ComposableSingletons$DownloadScreenKt`.lambda_6 as ComposableLambda
    val emptySpacer = `ComposableSingletons$DownloadScreenKt`.lambda_7 as ComposableLambda
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            Text("下载管理", color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text("${viewModel.downloadedSongs.size} 首", color = colors.onSurfaceVariant, fontSize = 14.sp)
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            pathLabel.invoke(currentComposer, 0)
            Text(viewModel.downloadDir, color = colors.onSurfaceVariant, fontSize = 12.sp)
            smallSpacer.invoke(this, currentComposer, 0)
            Row {
                TextButton(onClick = { editPath.value = viewModel.downloadDir }) { changePathLabel.invoke(currentComposer, 0) }
                TextButton(onClick = { viewModel.resetDownloadDir() }) { restoreLabel.invoke(this, currentComposer, 0) }
            }
        }
        if (viewModel.downloadedSongs.isEmpty()) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                emptySpacer.invoke(this, currentComposer, 0)
                Text("暂无下载", color = colors.onSurfaceVariant)
            }
        }
        LazyColumn(Modifier.weight(1f)) {
            items(viewModel.downloadedSongs, key = { it.filePath }) { downloaded ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.playDownloadedSong(downloaded) }.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(downloaded.song.title, color = colors.onBackground, fontSize = 16.sp)
                        Text(
                            "${downloaded.song.artist} · ${downloaded.platform} · ${"%.1f".format(downloaded.fileSize / 1048576.0)} MB",
                            color = colors.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                    }
                    IconButton(onClick = { toDelete.value = downloaded }) {
                        Icon(Icons.Default.Delete, contentDescription = "删除 ${downloaded.song.title}", tint = colors.onSurfaceVariant)
                    }
                }
            }
        }
    }
    editPath.value?.let { path ->
        AlertDialog(
            onDismissRequest = { editPath.value = null },
            title = { changePathLabel.invoke(currentComposer, 0) },
            text = { OutlinedTextField(value = path, onValueChange = { editPath.value = it }, singleLine = true) },
            confirmButton = { TextButton(onClick = { viewModel.changeDownloadDir(path); editPath.value = null }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { editPath.value = null }) { cancelLabel.invoke(this, currentComposer, 0) } }
        )
    }
    toDelete.value?.let { downloaded ->
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            title = { deleteTitle.invoke(currentComposer, 0) },
            text = { Text("确定删除「${downloaded.song.title}」吗？文件也会一并删除。") },
            confirmButton = { TextButton(onClick = { viewModel.deleteDownload(downloaded); toDelete.value = null }) { Text("删除") } },
            dismissButton = { TextButton(onClick = { toDelete.value = null }) { cancelLabel.invoke(this, currentComposer, 0) } }
        )
    }
}
