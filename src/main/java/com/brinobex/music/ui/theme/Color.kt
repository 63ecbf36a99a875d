package com.brinobex.music.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color

/** Two-stop gradients of the current scheme for cover placeholders, picked by id. */
val coverGradients: List<List<Color>>
    /**
     * collectAsState subscribes the caller, so a new scheme or a cover tint recomposes every
     * screen that reads these lists.
     */
    @Composable get() = ThemeManager.colorSchemeState.collectAsState().value.coverGradients

/** Two-stop gradients of the current scheme for song row placeholders, picked by id. */
val glassGradients: List<List<Color>>
    @Composable get() = ThemeManager.colorSchemeState.collectAsState().value.glassGradients

/** A packed colour (as ColorKt.Color returns it in Java) as a boxed Color, for Java-built lists. */
fun boxColor(packed: Long): Any = Color(packed.toULong())
