/*
 * Fills a banner's blank image with the cover of its external playlist. A blank cover URL or any
 * exception leaves banners as it was.
 */
package com.brinobex.music.viewmodel

internal suspend fun MusicViewModel.loadBannerCover(spec: MusicViewModel.BannerSpec, position: Int) {
    try {
        val r = fetchExternalPlaylist(spec.platform, spec.playlistId)
        val url = r?.coverUrl.orEmpty()
        if (url.isNotBlank()) {
            val current = banners.toMutableList()
            // The bounds and blank checks stop a shifted list or an image that is already set from
            // being overwritten.
            if (position < current.size && current[position].imageUrl.isBlank()) {
                current[position] = current[position].copy(imageUrl = url)
                banners = current
            }
        }
    } catch (e: Exception) {
        // The banner keeps its current image when the cover cannot be fetched
    }
}
