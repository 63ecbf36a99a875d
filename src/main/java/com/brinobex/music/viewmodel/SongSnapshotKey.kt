/*
 * Maps a song to "platform:platformId:id", the text used to tell whether a song list has changed.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal object SongSnapshotKey : (Song) -> CharSequence {
    override fun invoke(song: Song): CharSequence =
        "${song.platform}:${song.platformId}:${song.id}"
}
