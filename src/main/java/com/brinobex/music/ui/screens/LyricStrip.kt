package com.brinobex.music.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.brinobex.music.viewmodel.MusicViewModel

/** The current lyric line in one row; each new line slides in from below. */
@Composable
fun LyricStrip(viewModel: MusicViewModel, modifier: Modifier = Modifier) {
    val line = viewModel.lyrics.getOrNull(viewModel.currentLyricIndex) ?: return
    val state = LyricSwitchState("${viewModel.currentLyricIndex}_${line.timeMs}", line.text)
    AnimatedContent(targetState = state, transitionSpec = LyricStripTransition, contentKey = LyricStripKeySelector, modifier = modifier, label = "lyricStrip") { shown ->
        Text(shown.text, color = MaterialTheme.colorScheme.primary, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.fillMaxWidth())
    }
}
