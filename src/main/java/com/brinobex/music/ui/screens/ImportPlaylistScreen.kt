package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Only FaqItem lives here: the given ComposableSingletons$ImportPlaylistScreenKt calls it as
// ImportPlaylistScreenKt.FaqItem; the screen itself is in ImportPlaylistScreenUi.kt.

/** One question of the import page's FAQ, with its answer below. */
@Composable
fun FaqItem(question: String, answer: String) {
    val colors = MaterialTheme.colorScheme
    Column {
        Text(question, color = colors.onBackground, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Text(answer, color = colors.onSurfaceVariant, fontSize = 13.sp)
    }
}
