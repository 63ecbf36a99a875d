package com.brinobex.music

import app.animation.b03
import app.animation.po
import app.animation.wd1
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.ui.theme.ThemeManager

/**
 * Observes the current song's cover URL and updates the dynamic theme when it changes.
 */
internal suspend fun observeCoverUrl(viewModel: MusicViewModel, activity: MainActivity) {
    // Starts as null so the first non-null cover always counts as a change.
    var lastCoverUrl: String? = null
    po.n(wd1.bz { viewModel.currentSong?.coverUrl }) { url ->
        // Blank URLs are treated as no cover
        val validUrl = url?.takeIf { !b03.bw(it) }
        // Repeated URLs are skipped; a switch to no cover is recorded without touching the theme,
        // so returning to the same URL updates again.
        if (validUrl != lastCoverUrl) {
            lastCoverUrl = validUrl
            if (validUrl != null && !b03.bw(validUrl)) {
                ThemeManager.updateDynamicTheme(activity, validUrl)
            }
        }
    }
}
