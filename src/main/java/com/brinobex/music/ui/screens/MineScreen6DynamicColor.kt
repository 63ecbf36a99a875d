package com.brinobex.music.ui.screens

import app.animation.mr1

// Stores whether dynamic color is enabled.
internal suspend fun MineScreen6DynamicColor(
    value: Boolean,
    dynamicColorEnabled: mr1
) {
    // Stores value as the new dynamic color setting.
    `MineScreen$lambda$62`(dynamicColorEnabled, value)
}
