/*
 * Declares the local library's Room queries on the local_songs table: reading every song or one by
 * file path, writing rows, and grouping songs into artists and albums with their counts for the
 * library views.
 */
package com.brinobex.music.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** The local library's queries; callers run them off the main thread. */
@Dao
interface LocalMusicDao {
    @Query("SELECT * FROM local_songs ORDER BY title COLLATE NOCASE")
    fun getAll(): List<LocalSong>

    @Query("SELECT * FROM local_songs WHERE filePath = :path LIMIT 1")
    fun getByPath(path: String): LocalSong?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(song: LocalSong): Long

    @Update
    fun update(song: LocalSong)

    @Delete
    fun deleteAll(songs: List<LocalSong>)

    @Query("SELECT artist AS name, COUNT(*) AS songCount, COUNT(DISTINCT album) AS albumCount FROM local_songs GROUP BY artist ORDER BY artist COLLATE NOCASE")
    fun getArtists(): List<ArtistGroup>

    /**
     * Groups by album name alone and shows MIN(artist), so an album with songs by Zed and Amy is
     * listed under Amy.
     */
    @Query("SELECT album AS name, MIN(artist) AS artist, COUNT(*) AS songCount FROM local_songs GROUP BY album ORDER BY album COLLATE NOCASE")
    fun getAlbums(): List<AlbumGroup>
}
