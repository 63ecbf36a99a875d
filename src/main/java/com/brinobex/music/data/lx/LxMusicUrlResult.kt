package com.brinobex.music.data.lx

/** A play URL from an LX plugin, with the headers its host wants. */
data class LxMusicUrlResult(val url: String, val headers: Map<String, String> = emptyMap())
