/*
 * The first refresh runs at 1.5 s and the second at 3 s; cancelling the coroutine during a delay
 * skips the refreshes still to come.
 */
package com.brinobex.music.viewmodel

import kotlinx.coroutines.delay

internal suspend fun refreshCoversAfterDelays(viewModel: MusicViewModel) {
    // Refresh covers twice, 1.5s apart.
    delay(1_500)
    viewModel.refreshSongCovers()
    delay(1_500)
    viewModel.refreshSongCovers()
}
