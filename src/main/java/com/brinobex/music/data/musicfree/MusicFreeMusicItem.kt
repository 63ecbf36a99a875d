package com.brinobex.music.data.musicfree

/** One song a MusicFree plugin's search gives: duration in ms, rawJson the plugin's own item (handed back to getMediaSource). */
data class MusicFreeMusicItem(
    val id: String,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val artwork: String,
    val rawJson: String
)
