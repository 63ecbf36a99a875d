/*
 * Returns a no-op callback; invoking it changes no state and calls nothing.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun EmptyLandscapeActionOne(): () -> Unit {
    return {}
}
