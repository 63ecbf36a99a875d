/*
 * Acts as the click handler for one theme mode: it updates the caller's selected state first, so
 * the picker shows the choice, then passes the mode and context to ThemeManager.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brinobex.music.ui.theme.ThemeManager
import com.brinobex.music.ui.theme.ThemeMode

internal class ThemeModeSelectAction(
    private val mode: ThemeMode,
    private val context: Context,
    private val selected: MutableState<ThemeMode>
) : () -> Unit {
  override operator fun invoke() {
    selected.value = mode
    ThemeManager.setThemeMode(context, mode)
  }
}
