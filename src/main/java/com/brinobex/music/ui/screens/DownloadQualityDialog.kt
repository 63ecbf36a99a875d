package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

/** The player's download choice: the song at one of the qualities or the default one, or the whole list. */
@Composable
fun DownloadQualityDialog(viewModel: MusicViewModel, song: Song, showDownloadQuality: MutableState<Boolean>) {
    val dismiss = { showDownloadQuality.value = false }
    val onDownload: (MusicApiConfig.Quality) -> Unit = { viewModel.downloadSongWithQuality(song, it) }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text("选择下载音质") },
        text = {
            Column {
                for (quality in MusicApiConfig.Quality.entries) {
                    Text(quality.label, Modifier.fillMaxWidth().clickable(onClick = DownloadQualityItemClick(dismiss, onDownload, quality)).padding(vertical = 12.dp))
                }
            }
        },
        confirmButton = {
            TextButton(onClick = DownloadQualityFooterClick(dismiss, onDownload, viewModel.selectedQuality)) { Text("默认音质（${viewModel.selectedQuality.label}）") }
        },
        dismissButton = { TextButton(onClick = BatchDownloadAction(showDownloadQuality, viewModel)) { Text("下载全部") } }
    )
}
