/*
 * Click action that calls the dismiss callback first, then the download callback with the quality
 * fixed at construction.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda
import com.brinobex.music.data.api.MusicApiConfig

internal class DownloadQualityFooterClick(
    private val onDismiss: () -> Unit,
    private val onDownload: (MusicApiConfig.Quality) -> Unit,
    private val quality: MusicApiConfig.Quality,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        onDownload.invoke(quality)
        return
    }
}
