package com.brinobex.music.data.api

import com.brinobex.music.data.model.Song

/** A chart entry: a song that carries its platform (Song.platform). */
typealias SongWithSource = Song
