package com.brinobex.music.data.musicfree

/** What a MusicFree plugin's module.exports tells of itself: the platform it searches, its version and author. */
data class MusicFreePluginInfo(val platform: String = "", val version: String = "", val author: String = "")
