/*
 * Fetches the cover of one banner's playlist and writes it into the view model's banner list at
 * the given index.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService

private class BannerCoverFetch(
    private val spec: MusicViewModel.BannerSpec,
    private val viewModel: MusicViewModel,
    private val index: Int,
) {
    suspend operator fun invoke() {
        try {
            val imp = MusicApiService.fetchPlaylistImport(spec.platform, spec.playlistId)
            val cover = imp?.coverUrl.orEmpty()
            // A blank cover, an index past the list's end, or a banner that already has an image
            // leaves the list untouched.
            if (cover.isNotBlank() && index < viewModel.banners.size && viewModel.banners[index].imageUrl.isNullOrBlank()) {
                viewModel.banners = viewModel.banners.toMutableList().also { b ->
                    b[index] = b[index].copy(imageUrl = cover)
                }
            }
        } catch (e: Exception) {
            // A failed lookup leaves the banner without a cover
        }
    }
}
