/*
 * Item click that runs dismiss before download, handing the download callback the one quality this
 * instance was built with.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda
import com.brinobex.music.data.api.MusicApiConfig

internal class DownloadQualityItemClick(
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
