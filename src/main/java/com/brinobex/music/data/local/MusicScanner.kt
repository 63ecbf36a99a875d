package com.brinobex.music.data.local

import com.brinobex.music.data.db.LocalMusicDao
import com.brinobex.music.data.db.LocalSong

// Inserts unknown songs and refreshes changed ones; returns how many were newly inserted.
private suspend fun upsertAllAndGetNewCount(dao: LocalMusicDao, songs: List<LocalSong>): Int {
    var newCount = 0
    songs.forEach { song ->
        val existing = dao.getByPath(song.filePath)
        if (existing == null) {
            dao.insert(song)
            newCount++
        } else if (existing.dateModified != song.dateModified) {
            // Keeps the stored row's id so the update targets that row; the scanned song's own id
            // is not used.
            dao.update(song.copy(id = existing.id))
        }
    }
    return newCount
}
