/*
 * Places the login form inside a ModernSettingsCard and passes every state holder and the
 * coroutine scope unchanged to PlaylistSyncFormContent, which does all the reading and writing.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.viewmodel.MusicViewModel

@Composable
internal fun PlaylistSyncFormCard(
    accentColor: Color,
    inputId: MutableState<String>,
    inputPassword: MutableState<String>,
    viewModel: MusicViewModel,
    scope: kotlinx.coroutines.CoroutineScope,
    userId: MutableState<String>,
    inputQq: MutableState<String>,
    subPage: MutableState<String>,
    recoverQq: MutableState<String>,
    recoverPassword: MutableState<String>,
    labelSecondary: Color,
) {
    // The form writes to these MutableState objects, and the caller sees those writes because the
    // same objects are passed down rather than copies.
    ModernSettingsCard {
        PlaylistSyncFormContent(
            accentColor = accentColor,
            inputId = inputId,
            inputPassword = inputPassword,
            viewModel = viewModel,
            scope = scope,
            userId = userId,
            inputQq = inputQq,
            subPage = subPage,
            recoverQq = recoverQq,
            recoverPassword = recoverPassword,
            labelSecondary = labelSecondary,
        )
    }
}
