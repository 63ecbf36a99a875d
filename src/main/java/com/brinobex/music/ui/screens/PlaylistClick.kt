/*
 * Binds one recommended playlist to the external-playlist callback, so a card click passes that
 * playlist's platform and id.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.api.RecommendPlaylist
import kotlin.jvm.internal.Lambda

internal class PlaylistClick(
    private val onExternalPlaylistClick: Function2<String?, String?, Unit?>,
    private val playlist: RecommendPlaylist,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onExternalPlaylistClick(this.playlist.platform, this.playlist.playlistId)
    }
}
