package com.brinobex.music.ui.screens

/** A time in ms as m:ss (a lyric line's time beside it while dragging). */
internal fun fmt(ms: Long): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
