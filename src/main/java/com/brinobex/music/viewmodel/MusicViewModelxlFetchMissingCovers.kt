package com.brinobex.music.viewmodel

/**
 * Returns immediately; callers get no covers filled in.
 */
internal suspend fun MusicViewModel.fetchMissingCovers() {
    // Does no work.
}
