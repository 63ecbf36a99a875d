package com.brinobex.music.data.api

/**
 * A play-URL answer: url is the one to play (null with error set when there is none); proxy tells
 * whether it is the backend's proxied stream rather than the platform's direct link.
 */
data class MusicUrlResult(
    val url: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val pic: String? = null,
    val directUrl: String? = null,
    val proxy: Boolean = false,
    val error: String? = null
)
