/*
 * Forwards every argument unchanged to PlaylistSyncFormContent and adds no layout or state of its
 * own.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlaylistSyncFormContentLambda(
    accentColor: Color,
    labelTertiary: Color,
    inputId: MutableState<String>,
    inputPassword: MutableState<String>,
    inputQq: MutableState<String>,
    viewModel: MusicViewModel,
    scope: CoroutineScope,
    userId: MutableState<String>,
    subPage: MutableState<String>
) {
    // Argument order must match the callee's parameter list. The input holders and userId share
    // one type, so a swap would still compile.
    PlaylistSyncFormContent(accentColor, labelTertiary, inputId, inputPassword, inputQq, viewModel, scope, userId, subPage)
}
