/*
 * Predicate over download qualities that accepts a quality when the captured supported set
 * contains it.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda
import com.brinobex.music.data.api.MusicApiConfig

internal class QualityFilter(
    private val supportedQualities: Set<MusicApiConfig.Quality>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // An argument that is not a Quality throws on the cast.
        return invoke(p1 as MusicApiConfig.Quality)
    }

    // An empty set means every quality is supported
    fun invoke(quality: MusicApiConfig.Quality): Boolean {
        return supportedQualities.isEmpty() || supportedQualities.contains(quality)
    }
}
