/*
 * Refreshes song covers twice: about 1.5 seconds after the call, then about 3 seconds after it.
 */
package com.brinobex.music.viewmodel

import kotlinx.coroutines.delay

internal suspend fun MusicViewModel.refreshCoversAfterDelays() {
    delay(1500)
    refreshSongCovers()
    delay(1500)
    refreshSongCovers()
}
