package com.brinobex.music.data.model

/**
 * One track from any source. duration is in milliseconds; every field but id, title and artist
 * defaults to empty, so a source may omit it.
 */
data class Song(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String = "",
    val duration: Long = 0L,
    val coverUrl: String = "",
    val artistPicUrl: String = "",
    val platform: String = "",
    val platformId: String = "",
    val lrcText: String? = null,
    val lxPluginId: String = "",
    val lxSourceKey: String = "",
    val pluginRawJson: String = "",
    val rawJson: String = "",
    val mfPluginId: String = ""
) {
    // The shape some callers build a song in: name for title, cover for coverUrl.
    constructor(id: Long, name: String, artist: String, album: String, cover: String, platform: String, platformId: String) :
        this(id = id, title = name, artist = artist, album = album, coverUrl = cover, platform = platform, platformId = platformId)

    // The shape a MusicFree plugin's results are built in: qualities carries the plugin's own item, pluginId the plugin.
    constructor(id: Long, name: String, artist: String, album: String, duration: Long, cover: String, platform: String, platformId: String, qualities: String, pluginId: String) :
        this(id = id, title = name, artist = artist, album = album, duration = duration, coverUrl = cover, platform = platform, platformId = platformId, rawJson = qualities, mfPluginId = pluginId)
}
