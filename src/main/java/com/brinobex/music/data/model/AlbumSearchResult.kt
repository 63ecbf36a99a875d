/*
 * Immutable value type for an album entry: id, title and artist are required, and every other
 * field defaults to an empty string or zero.
 */
package com.brinobex.music.data.model

data class AlbumSearchResult(
    val id: String,
    val title: String,
    val artist: String,
    val coverUrl: String = "",
    val platform: String = "",
    val platformId: String = "",
    val songCount: Int = 0,
    val pluginRawJson: String = "",
    val lxSourceKey: String = "",
    val lxPluginId: String = ""
)
