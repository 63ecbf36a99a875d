/*
 * Returns a lambda that reads featuredEffects.size each time it is called.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable

@Composable
internal fun FeaturedPageCount() = { featuredEffects.size }
