/*
 * Keeps selectedSchemeId equal to the id of each scheme ThemeManager emits. collectLatest suspends
 * for as long as the flow keeps emitting, so this call needs its own coroutine.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.ui.theme.ThemeManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ThemePickerSchemeSync(selectedSchemeId: MutableState<String>) {
  ThemeManager.colorSchemeState.collectLatest {
     curScheme ->
      selectedSchemeId.value = curScheme.id
   }
}
