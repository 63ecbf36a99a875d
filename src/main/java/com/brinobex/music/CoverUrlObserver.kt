package com.brinobex.music

import androidx.compose.runtime.snapshotFlow
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.ui.theme.ThemeManager

/**
 * Observes the current song's cover URL and updates the dynamic theme when it changes.
 */
internal suspend fun observeCoverUrl(viewModel: MusicViewModel, activity: MainActivity) {
    // Starts as null so the first non-null cover always counts as a change.
    var lastCoverUrl: String? = null
    snapshotFlow { viewModel.currentSong?.coverUrl }.collect { url ->
        // Blank URLs are treated as no cover
        val validUrl = url?.takeIf { !it.isBlank() }
        // Repeated URLs are skipped; a switch to no cover is recorded without touching the theme,
        // so returning to the same URL updates again.
        if (validUrl != lastCoverUrl) {
            lastCoverUrl = validUrl
            if (validUrl != null && !validUrl.isBlank()) {
                ThemeManager.updateDynamicTheme(activity, validUrl)
            }
        }
    }
}
