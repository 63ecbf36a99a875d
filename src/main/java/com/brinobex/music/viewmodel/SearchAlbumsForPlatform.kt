package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.AlbumSearchResult

/**
 * 搜索某平台的专辑。
 */
internal suspend fun searchAlbumsForPlatform(model: MusicViewModel, platform: String, query: String): List<AlbumSearchResult> {
    val plugin = model.findPluginForPlatform(platform) ?: return emptyList()
    // Without declared sources, "search" is used as the source key.
    val source = plugin.sources.firstOrNull() ?: "search"
    // Fixed 15-second timeout, page 1, album search type; albums come back as song records.
    val result = model.lxPluginManager.search(plugin.id, source, query, 15000L, 1, "album")
    // Album id falls back to the song id when platformId is blank; platform is taken from
    // the song's platform.
    return result.songs.map { song ->
        AlbumSearchResult(
            id = song.platformId.ifBlank { song.id.toString() },
            title = song.title,
            artist = song.artist,
            coverUrl = song.coverUrl,
            platform = song.platform,
            pluginRawJson = song.pluginRawJson,
            lxSourceKey = song.lxSourceKey,
            lxPluginId = song.lxPluginId,
        )
    }
}
