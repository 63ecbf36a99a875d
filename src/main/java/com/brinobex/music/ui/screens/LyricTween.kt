package com.brinobex.music.ui.screens

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/** The one timing the lyric strip's slide and fade share. */
internal fun <T> lyricTween(): FiniteAnimationSpec<T> = tween(durationMillis = 350)
