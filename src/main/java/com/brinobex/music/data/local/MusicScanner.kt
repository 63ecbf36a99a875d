package com.brinobex.music.data.local

import android.webkit.MimeTypeMap
import com.brinobex.music.data.db.LocalMusicDao
import com.brinobex.music.data.db.LocalSong
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag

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
            dao.update(song.copy(id = existing.id, dateAdded = existing.dateAdded))
        }
    }
    return newCount
}

/**
 * Finds the audio files under folders and keeps the local library in step with them: an
 * incremental scan reads only new or changed files, a full scan rereads every file and drops the
 * songs whose files are gone. Tags (title, artist, album, ...) are read from the files themselves.
 */
class MusicScanner(private val dao: LocalMusicDao) {

    /** Scans folders, reporting (scanned, total) after each file; returns how many songs are new. */
    suspend fun scan(folders: List<File>, full: Boolean, onProgress: (Int, Int) -> Unit): Int {
        val files = folders.flatMap { folder -> folder.walkTopDown().filter { it.isFile && it.extension.lowercase() in AUDIO_EXTENSIONS }.toList() }
            .distinctBy { it.absolutePath }
        if (full) dao.deleteAll(dao.getAll().filter { !File(it.filePath).isFile })
        val songs = files.mapIndexedNotNull { index, file ->
            val known = dao.getByPath(file.absolutePath)
            val song = if (full || known == null || known.dateModified != file.lastModified()) readSong(file) else null
            onProgress(index + 1, files.size)
            song
        }
        // A full scan rereads every file: a stored row takes the reread tags in place.
        if (full) songs.forEach { song -> dao.getByPath(song.filePath)?.let { dao.update(song.copy(id = it.id, dateAdded = it.dateAdded)) } }
        return upsertAllAndGetNewCount(dao, songs)
    }

    companion object {
        val AUDIO_EXTENSIONS = setOf("mp3", "flac", "wav", "m4a", "aac", "ogg", "opus", "wma", "ape")

        // jaudiotagger logs every chunk it reads; held here, as java.util.logging keeps loggers weakly.
        private val tagLog: Logger = Logger.getLogger("org.jaudiotagger").apply { level = Level.WARNING }

        /** The song a file holds, from its tags; the file name stands in for a missing title. */
        fun readSong(file: File): LocalSong? {
            val audio = try {
                AudioFileIO.read(file)
            } catch (e: Exception) {
                return null
            }
            val tag: Tag? = audio.tag
            fun field(key: FieldKey): String? = try {
                tag?.getFirst(key)?.trim()?.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
            val header = audio.audioHeader
            val base = File(file.parentFile, file.nameWithoutExtension)
            val lrc = File(base.path + ".lrc")
            val cover = listOf("jpg", "png").map { File(base.path + "." + it) }.firstOrNull { it.isFile }
            return LocalSong(
                filePath = file.absolutePath,
                fileName = file.name,
                title = field(FieldKey.TITLE) ?: file.nameWithoutExtension,
                artist = field(FieldKey.ARTIST) ?: "未知歌手",
                album = field(FieldKey.ALBUM) ?: "未知专辑",
                albumArtist = field(FieldKey.ALBUM_ARTIST),
                duration = (header.preciseTrackLength * 1000).toLong(),
                fileSize = file.length(),
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()),
                coverPath = cover?.absolutePath,
                lyrics = if (lrc.isFile) lrc.readText() else field(FieldKey.LYRICS),
                hasKrc = File(base.path + ".krc").isFile,
                genre = field(FieldKey.GENRE),
                year = field(FieldKey.YEAR)?.take(4)?.toIntOrNull(),
                track = field(FieldKey.TRACK)?.substringBefore('/')?.toIntOrNull(),
                bitRate = header.bitRateAsNumber.toInt().takeIf { it > 0 },
                sampleRate = header.sampleRateAsNumber.takeIf { it > 0 },
                dateAdded = System.currentTimeMillis(),
                dateModified = file.lastModified()
            )
        }
    }
}
