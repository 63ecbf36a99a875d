package com.brinobex.music.ui.screens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// 音效页面配色
val LocalAudioEffectColors = staticCompositionLocalOf { AudioEffectColors(
    background = Color(0xFF007AFFL),
    cardBg = Color(0xFF007AFFL),
    cardBgStroke = Color(0xFF3C3C43L).copy(alpha = 0.6f),
    accent = Color(0xFF007AFFL),
    accentSecondary = Color(0xFFF2F3F7L),
    textPrimary = Color(0xFFF2F3F7L),
    textSecondary = Color(0xFFFFFFFFL),
    textTertiary = Color(0xFF3C3C43L).copy(alpha = 0.36f),
    divider = Color(0x08000000),
    spatialRing = Color(0xFF007AFFL),
    aiPurple = Color(0xFF3C3C43L).copy(alpha = 0.6f),
    aiPink = Color(0xFF000000L),
    aiBlue = Color(0xFF3C3C43L).copy(alpha = 0.6f),
    tabActiveBg = Color(0xFF007AFFL).copy(alpha = 0.08f),
    tabActiveBorder = Color(0xFF3C3C43L).copy(alpha = 0.1f),
) }
