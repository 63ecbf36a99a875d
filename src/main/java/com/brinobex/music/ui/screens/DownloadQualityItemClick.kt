package com.brinobex.music.ui.screens

import app.animation.ed3
import app.animation.gq0
import app.animation.hq0
import app.animation.w31
import com.brinobex.music.data.api.MusicApiConfig

internal class DownloadQualityItemClick(
    private val onDismiss: gq0,
    private val onDownload: hq0,
    private val quality: MusicApiConfig.Quality,
) : w31(0), gq0 {
    /**
     * Dismisses first, then starts the download with the chosen quality, so the dialog closes
     * before the download runs.
     */
    override fun invoke(): Any {
        onDismiss.invoke()
        onDownload.invoke(quality)
        return ed3.a
    }
}
