/*
 * A Boolean callback that hands the dynamic-color choice to ThemeManager, mirrors it into a
 * Compose state, and, only when enabling, launches cover-based color extraction in the supplied
 * scope.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brinobex.music.ui.theme.ThemeManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DynamicColorSwitchListener(
    private val context: Context,
    private val viewModel: MusicViewModel,
    private val dynamicColorEnabledState: MutableState<Boolean>,
    private val themeScope: CoroutineScope
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        ThemeManager.setDynamicColorEnabled(context, enabled)
        dynamicColorEnabledState.value = enabled
        if (enabled) {
            // Nothing is launched when there is no current song, no cover URL, or a blank one; for
            // example, a coverUrl of only spaces skips the launch.
            viewModel.currentSong?.coverUrl?.takeIf { it.isNotBlank() }?.let { coverUrl ->
                themeScope.launch { ThemeManager.setCurrentDynamicColorFromCover(context, coverUrl) }
            }
        }
    }
}
