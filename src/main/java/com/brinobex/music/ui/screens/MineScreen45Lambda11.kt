package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Playlist

/** 歌单列表项的内容类型 */
internal val playlistContentType: (Playlist) -> Any = { "playlist" }
