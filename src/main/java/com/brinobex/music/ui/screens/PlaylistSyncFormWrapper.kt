/*
 * Puts the registration form inside a ModernSettingsCard, passing the card a lambda that composes
 * PlaylistSyncFormContentLambda with all arguments unchanged.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlaylistSyncFormWrapper(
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
    ModernSettingsCard {
        // The holders are shared, not rebuilt, so edits in the form and the reset after
        // registration are seen by whoever owns them.
        PlaylistSyncFormContentLambda(accentColor, labelTertiary, inputId, inputPassword, inputQq, viewModel, scope, userId, subPage)
    }
}
