package com.brinobex.music.data.lx

/** A plugin's lyric answer: the LRC text and its translation (empty when there is none). */
data class LxLyricsInfo(val lyric: String, val tlyric: String = "")
