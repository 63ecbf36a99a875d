package com.brinobex.music.data.model

/**
 * Song-sheet (歌单) hit from a plugin search; unset counts stay 0 and unset text fields stay empty.
 */
data class MusicSheetSearchResult(
    val id: String,
    val title: String,
    val creator: String = "",
    val coverUrl: String = "",
    val songCount: Int = 0,
    val playCount: Long = 0,
    val platform: String = "",
    val pluginRawJson: String = "",
    val lxSourceKey: String = "",
    val lxPluginId: String = ""
)
