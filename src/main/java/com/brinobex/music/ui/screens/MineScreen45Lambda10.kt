package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Playlist

/** 歌单列表项的 key */
internal val playlistKey: (Playlist) -> Any = { playlist -> playlist.id }
