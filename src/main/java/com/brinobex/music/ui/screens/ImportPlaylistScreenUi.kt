package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

// The file is not named ImportPlaylistScreen.kt: the given ComposableSingletons$ImportPlaylistScreenKt
// holds this screen's hint and FAQ and is used as it is.

// The platform a bare id belongs to, chosen on the page.
private val importPlatforms = listOf("netease" to "网易云", "qq" to "QQ音乐", "kugou" to "酷狗", "kuwo" to "酷我")

/**
 * 导入歌单: paste a playlist link, share text or id; the playlist becomes one of mine and opens
 * (onImportSuccess gets its id). A failure shows its message under the field.
 */
@Composable
fun ImportPlaylistScreen(viewModel: MusicViewModel, onBack: () -> Unit, onImportSuccess: (Long) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val text = remember { mutableStateOf("") }
    val platform = remember { mutableStateOf(importPlatforms[0].first) }
    val hint = `ComposableSingletons$ImportPlaylistScreenKt`.lambda_1 as ComposableLambda
    val faq = `ComposableSingletons$ImportPlaylistScreenKt`.lambda_2 as ComposableLambda
    val state = viewModel.importState
    LaunchedEffect(state) {
        if (state is MusicViewModel.ImportState.Success) {
            viewModel.resetImportState()
            viewModel.showToast("已导入「${state.name}」，共${state.songCount}首")
            onImportSuccess(state.playlistId)
        }
    }
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.resetImportState(); onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            Text("导入歌单", color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                placeholder = { hint.invoke(currentComposer, 0) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                importPlatforms.forEach { (key, label) ->
                    FilterChip(selected = platform.value == key, onClick = { platform.value = key }, label = { Text(label) })
                }
            }
            val loading = state == MusicViewModel.ImportState.Loading
            Button(
                onClick = { viewModel.importPlaylistFromLink(text.value, platform.value) },
                enabled = !loading && text.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(if (loading) "导入中…" else "导入")
            }
            if (state is MusicViewModel.ImportState.Error) Text(state.message, color = colors.error, fontSize = 13.sp)
            Text("常见问题", color = colors.onBackground, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
        }
        faq.invoke(this, currentComposer, 0)
    }
}
