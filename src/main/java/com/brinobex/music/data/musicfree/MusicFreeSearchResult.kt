package com.brinobex.music.data.musicfree

/** One page of a MusicFree plugin's search; isEnd when the plugin has no further page. */
data class MusicFreeSearchResult(val isEnd: Boolean, val data: List<MusicFreeMusicItem>)
