package com.brinobex.music.viewmodel

/** An LX plugin's lyric: the LRC and its translation (LRC, may be empty). */
data class LxLyricsInfo(val lyric: String?, val tlyric: String = "")
