package com.brinobex.music.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One audio file of the local library. filePath is unique; duration is in milliseconds, dates in
 * epoch milliseconds (dateModified is the file's, used to tell a changed file on a rescan).
 */
@Entity(
    tableName = "local_songs",
    indices = [Index(value = ["filePath"], unique = true), Index(value = ["artist"]), Index(value = ["album"])]
)
/**
 * id = 0 lets Room generate the key on insert. A second row with an existing filePath violates the
 * unique index, so one file maps to one row.
 */
data class LocalSong(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val filePath: String,
    val fileName: String,
    val title: String,
    val artist: String,
    val album: String,
    val albumArtist: String? = null,
    val duration: Long = 0,
    val fileSize: Long = 0,
    val mimeType: String? = null,
    val coverPath: String? = null,
    val lyrics: String? = null,
    val hasKrc: Boolean = false,
    val genre: String? = null,
    val year: Int? = null,
    val track: Int? = null,
    val bitRate: Int? = null,
    val sampleRate: Int? = null,
    val dateAdded: Long = 0,
    val dateModified: Long = 0
)
