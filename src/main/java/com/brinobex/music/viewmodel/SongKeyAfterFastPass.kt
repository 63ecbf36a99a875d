/*
 * Builds a song key by joining platform, platform id and id with colons.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

private object SongKeyAfterFastPass : (Song) -> CharSequence {
    override fun invoke(song: Song): CharSequence = "${song.platform}:${song.platformId}:${song.id}"
}
