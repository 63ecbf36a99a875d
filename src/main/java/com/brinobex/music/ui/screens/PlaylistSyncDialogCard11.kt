/*
 * Draws a settings card holding a heading and a centred caption, both tinted with labelTertiary;
 * invoke reads labelTertiary and none of the other constructor values.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.ColumnScope
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

private class PlaylistSyncDialogCard11(
    private val accentColor: androidx.compose.ui.graphics.Color,
    private val labelTertiary: androidx.compose.ui.graphics.Color,
    private val recoverQq: MutableState<Any?>,
    private val recoverPassword: MutableState<Any?>,
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val subPage: MutableState<Any?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        ModernSettingsCard() {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // Heading of the card; its 12dp bottom padding sets the gap to the caption below.
                Text(
                    text = "\u767b\u5f55\u72b6\u6001",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = labelTertiary
                )
                // The caption fills the width so that TextAlign.Center centres it across the card,
                // and its 12dp top padding adds to the heading's 12dp bottom padding for a 24dp
                // gap.
                Text(
                    text = "\u5f53\u524d\u4f7f\u7528\u672c\u5730\u5b58\u50a8",
                    fontSize = 12.sp,
                    color = labelTertiary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
                )
            }
        }
    }
}
