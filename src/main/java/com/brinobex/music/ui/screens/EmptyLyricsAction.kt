/*
 * Returns a no-op callback; invoking it neither reads nor writes any state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun EmptyLyricsAction(): () -> Unit {
    return {}
}
