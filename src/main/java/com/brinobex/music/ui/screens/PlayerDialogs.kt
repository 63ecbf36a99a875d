package com.brinobex.music.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.LaunchedEffect
import com.brinobex.music.data.model.Song
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.viewmodel.MusicViewModel

/** 选择音质: the qualities the source offers (all of them when it names none); a tap takes one for the next play URL. */
@Composable
fun PlayerQualitySheet(viewModel: MusicViewModel, showQualitySheet: MutableState<Boolean>, supportedQualities: Set<MusicApiConfig.Quality> = emptySet()) {
    val filter = QualityFilter(supportedQualities)
    AlertDialog(
        onDismissRequest = BlurBgPlayerHideQualitySheet(showQualitySheet)::invoke,
        title = { Text("选择音质") },
        text = {
            Column {
                for (quality in MusicApiConfig.Quality.entries.filter { filter.invoke(it) }) {
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = selectQualityAction(viewModel, quality, showQualitySheet)).padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.weight(1f)) { PlayerQualityBadgeLabel(quality, MaterialTheme.colorScheme.onSurface) }
                        if (quality == viewModel.selectedQuality) Icon(Icons.Rounded.Check, contentDescription = "当前音质", tint = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = BlurBgPlayerHideQualitySheet(showQualitySheet)::invoke) { Text("关闭") } }
    )
}

/** The quality badge under the song: shows the play quality, its menu changes it. */
@Composable
fun QualityBadge(viewModel: MusicViewModel, color: Color) {
    val showQualityMenu = remember { mutableStateOf(false) }
    Box {
        Surface(
            shape = RoundedCornerShape(6.dp),
            color = color.copy(alpha = 0.12f),
            modifier = Modifier.semantics { contentDescription = "音质" }.clickable { showQualityMenu.value = true }
        ) {
            Box(Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) { PlayerQualityBadgeLabel(viewModel.selectedQuality, color) }
        }
        DropdownMenu(expanded = showQualityMenu.value, onDismissRequest = { showQualityMenu.value = false }) {
            for (quality in MusicApiConfig.Quality.entries) {
                DropdownMenuItem(text = { Text(quality.label) }, onClick = qualityBadgeSetter(viewModel, quality, showQualityMenu))
            }
        }
    }
}

/** 屏幕方向: follows the system or holds portrait, landscape or reverse landscape; kept for the next start. */
@Composable
fun OrientationDialog(context: Context, showOrientationDialog: MutableState<Boolean>) {
    val selected = remember { mutableStateOf(LocalStorage.loadScreenOrientation() ?: "AUTO") }
    val options = listOf("AUTO" to "跟随系统", "PORTRAIT" to "竖屏", "LANDSCAPE" to "横屏", "REVERSE_LANDSCAPE" to "反向横屏")
    AlertDialog(
        onDismissRequest = { showOrientationDialog.value = false },
        title = { Text("屏幕方向") },
        text = {
            Column {
                for ((value, label) in options) {
                    val select = orientationSelectAction(value, context, selected)
                    Row(Modifier.fillMaxWidth().clickable(onClick = select), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = selected.value == value, onClick = select)
                        Text(label)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { showOrientationDialog.value = false }) { Text("完成") } }
    )
}

/** 车载歌词设置: the font size and the background's opacity, kept in LocalStorage as they change. */
@Composable
fun CarLyricSettingsDialog(fontSize: MutableState<Int>, bgOpacity: MutableState<Int>, showCarLyricSettings: MutableState<Boolean>) {
    AlertDialog(
        onDismissRequest = { showCarLyricSettings.value = false },
        title = { Text("车载歌词设置") },
        text = {
            Column {
                Text("字体大小 ${fontSize.value}")
                Slider(value = fontSize.value.toFloat(), onValueChange = CarLyricFontSizeChange(fontSize), valueRange = 20f..60f, modifier = Modifier.semantics { contentDescription = "字体大小" })
                Text("背景不透明度 ${bgOpacity.value}%")
                Slider(value = bgOpacity.value.toFloat(), onValueChange = CarLyricBgOpacityChange(bgOpacity), valueRange = 0f..100f, modifier = Modifier.semantics { contentDescription = "背景不透明度" })
            }
        },
        confirmButton = { TextButton(onClick = { showCarLyricSettings.value = false }) { Text("完成") } }
    )
}

internal fun updateCarLyricFontSize(fontSize: MutableState<Int>, value: Int) {
    fontSize.value = value
}

internal fun updateCarLyricBgOpacity(bgOpacity: MutableState<Int>, value: Int) {
    bgOpacity.value = value
}

/** The player's quality sheet: in the LX plugin mode the qualities the song's plugin gives, else the app's own list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerQualityChoice(viewModel: MusicViewModel, song: Song?, showQualitySheet: MutableState<Boolean>) {
    LaunchedEffect(song?.id) { song?.let(viewModel::detectQualities) }
    if (song != null && (viewModel.isQDetecting || viewModel.detectedQualities.isNotEmpty())) {
        val cs = MaterialTheme.colorScheme
        ModalBottomSheet(onDismissRequest = BlurBgPlayerHideQualitySheet(showQualitySheet)::invoke) {
            ModernPlayerQualityContent(
                cs.onSurface, viewModel.effectiveLxSource(song), viewModel.isQDetecting, viewModel.detectedQualities, cs.onSurfaceVariant, viewModel, showQualitySheet
            ).invoke(this)
        }
    } else PlayerQualitySheet(viewModel, showQualitySheet)
}
