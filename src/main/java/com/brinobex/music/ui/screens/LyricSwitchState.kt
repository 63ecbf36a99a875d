package com.brinobex.music.ui.screens

/** The line the lyric strip shows: lineKey tells one line from the next (the strip animates when it changes). */
data class LyricSwitchState(val lineKey: Any, val text: String)
