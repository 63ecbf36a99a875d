package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31
import com.brinobex.music.data.api.MusicApiConfig

internal class QualityFilter(
    private val supportedQualities: Set<MusicApiConfig.Quality>,
) : w31(1), hq0 {
    override fun invoke(p1: Any?): Any? {
        return invoke(p1 as MusicApiConfig.Quality)
    }

    // An empty set means every quality is supported
    fun invoke(quality: MusicApiConfig.Quality): Boolean {
        return supportedQualities.isEmpty() || supportedQualities.contains(quality)
    }
}
