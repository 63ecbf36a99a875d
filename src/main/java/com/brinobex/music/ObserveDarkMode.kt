/*
 * Suspends while copying each dark-mode value from the theme manager into the given Compose state.
 */
package com.brinobex.music

import com.brinobex.music.ui.theme.ThemeManager
import kotlinx.coroutines.flow.collect

// 观察深色模式，isDark 由 mutableStateOf 驱动
internal suspend fun observeDarkMode(isDark: androidx.compose.runtime.MutableState<Boolean>) {
    ThemeManager.isDarkMode.collect { isDark.value = it }
}
