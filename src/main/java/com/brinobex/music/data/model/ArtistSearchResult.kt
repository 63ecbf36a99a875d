/*
 * Immutable value type for an artist entry: only id and name are required, and every other field
 * defaults to an empty string or zero.
 */
package com.brinobex.music.data.model

data class ArtistSearchResult(
    val id: String,
    val name: String,
    val avatarUrl: String = "",
    val platform: String = "",
    val platformId: String = "",
    val songCount: Int = 0,
    val albumCount: Int = 0,
    val pluginRawJson: String = "",
    val lxSourceKey: String = "",
    val lxPluginId: String = ""
)
