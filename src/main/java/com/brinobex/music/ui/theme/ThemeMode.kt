/*
 * ThemeManager stores the entry's name and maps it to the dark flag.
 */
package com.brinobex.music.ui.theme

// 主题模式：跟随系统、浅色、深色
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
