package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

// Stores whether dynamic color is enabled.
internal suspend fun MineScreen6DynamicColor(
    value: Boolean,
    dynamicColorEnabled: MutableState<Boolean>
) {
    // Stores value as the new dynamic color setting.
    `MineScreen$lambda$62`(dynamicColorEnabled, value)
}
