package com.brinobex.music.viewmodel

/**
 * Returns immediately; favorites keep any missing covers.
 */
internal suspend fun MusicViewModel.fetchMissingFavCovers() {
    // Does no work.
}
