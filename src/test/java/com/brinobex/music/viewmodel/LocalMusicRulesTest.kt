/*
 * Checks the local library at three layers. These are LocalMusicViewModel's pinyin-aware text
 * match, the Room DAO's insert and grouping queries, and MusicScanner's incremental and full scans
 * over real files in a temp folder. A fourth test writes SQLite files by hand without Room's
 * identity table and then opens them through Room, which shows that such a file opens only when
 * its local_songs table and indices match the entity. Each test instance gets its own in-memory
 * database, which is closed after the test.
 */
package com.brinobex.music.viewmodel

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.brinobex.music.data.db.AlbumGroup
import com.brinobex.music.data.db.AppDatabase
import com.brinobex.music.data.db.ArtistGroup
import com.brinobex.music.data.db.LocalSong
import com.brinobex.music.data.local.MusicScanner
import com.brinobex.music.ui.screens.LocalMusicTest
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalMusicRulesTest {
    /**
     * Main-thread queries are allowed so the DAO can be called straight from the test thread
     * without a coroutine.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.localMusicDao()

    @After fun close() = db.close()

    private fun song(path: String, title: String, artist: String, album: String) =
        LocalSong(filePath = path, fileName = File(path).name, title = title, artist = artist, album = album)

    @Test fun pinyinFindsAChineseRunByInitialsFullSyllablesOrBoth() {
        // Initials alone match, with q and t taken from the two syllables in order.
        assertTrue(LocalMusicViewModel.matches("晴天", "qt"))
        assertTrue(LocalMusicViewModel.matches("晴天", "qingtian"))
        // Case is ignored, and syllables may be mixed, one given in full and the next by its
        // initial.
        assertTrue(LocalMusicViewModel.matches("晴天", "QingT"))
        // 杰 is not in the syllable table: only the characters it knows read as pinyin.
        assertTrue(LocalMusicViewModel.matches("周杰伦", "z杰l"))
        assertFalse(LocalMusicViewModel.matches("周杰伦", "zjl"))
        // Latin text matches too: l, o, w and o occur in this order across both words.
        assertTrue(LocalMusicViewModel.matches("Hello World", "lowo"))
        // A query of a single space still counts as a match.
        assertTrue(LocalMusicViewModel.matches("晴天", " "))
        // Order matters, so the same initials reversed fail.
        assertFalse(LocalMusicViewModel.matches("晴天", "tq"))
        // Every letter of the query must be used, so a trailing x fails.
        assertFalse(LocalMusicViewModel.matches("晴天", "qtx"))
        assertFalse(LocalMusicViewModel.matches("稻香", "qt"))
        val sunny = song("/m/1.mp3", "晴天", "周杰伦", "叶惠美")
        // The LocalSong overload also looks at the artist, so one syllable of the artist's name is
        // enough.
        assertTrue(LocalMusicViewModel.matches(sunny, "zhou"))
        assertFalse(LocalMusicViewModel.matches(sunny, "adele"))
    }

    @Test fun artistsCountSongsAndAlbumsAndAlbumsGroupByName() {
        dao.insert(song("/m/1.mp3", "晴天", "周杰伦", "叶惠美"))
        dao.insert(song("/m/2.mp3", "东风破", "周杰伦", "叶惠美"))
        dao.insert(song("/m/3.mp3", "稻香", "周杰伦", "未知专辑"))
        dao.insert(song("/m/4.mp3", "Hello", "Adele", "未知专辑"))
        // A path already in the library is not added twice.
        assertEquals(-1L, dao.insert(song("/m/4.mp3", "Hello again", "Adele", "25")))
        // Results come sorted by name, Latin before CJK. The second artist has three songs over
        // two albums, giving the counts 3 and 2.
        assertEquals(listOf(ArtistGroup("Adele", 1, 1), ArtistGroup("周杰伦", 3, 2)), dao.getArtists())
        // One row per album name, so the list's name keys stay unique.
        assertEquals(listOf(AlbumGroup("叶惠美", "周杰伦", 2), AlbumGroup("未知专辑", "Adele", 2)), dao.getAlbums())
    }

    @Test fun anIncrementalScanRereadsOnlyChangedFilesAndAFullScanDropsTheMissing() = runBlocking {
        val dir = Files.createTempDirectory("scan").toFile()
        val sunny = LocalMusicTest.writeTaggedWav(File(dir, "a.wav"), "晴天", "周杰伦", "叶惠美")
        val rice = LocalMusicTest.writeTaggedWav(File(dir, "b.wav"), "稻香", "周杰伦", "魔杰座")
        File(dir, "notes.txt").writeText("not audio")
        val scanner = MusicScanner(dao)
        val progress = mutableListOf<Pair<Int, Int>>()
        // The callback gets (scanned, total) once per audio file. The .txt file is neither counted
        // nor reported, so the total is 2 and the return value is 2.
        assertEquals(2, scanner.scan(listOf(dir), full = false) { scanned, total -> progress += scanned to total })
        assertEquals(listOf(1 to 2, 2 to 2), progress)
        assertEquals(listOf("晴天", "稻香"), dao.getAll().map { it.title })
        assertEquals(500L, dao.getByPath(sunny.absolutePath)!!.duration)

        LocalMusicTest.writeTaggedWav(sunny, "晴天 (Live)", "周杰伦", "叶惠美")
        // Moving the modification time 2 s ahead makes sure the incremental scan sees the file as
        // changed, even if the rewrite alone left the timestamp equal.
        sunny.setLastModified(sunny.lastModified() + 2000)
        rice.delete()
        // The incremental scan returns 0 even though it rereads the changed file. It also keeps
        // the row of the deleted file, as the next assertion shows.
        assertEquals(0, scanner.scan(listOf(dir), full = false) { _, _ -> })
        assertEquals(listOf("晴天 (Live)", "稻香"), dao.getAll().map { it.title })
        // Only a full scan removes the rows whose file is gone.
        assertEquals(0, scanner.scan(listOf(dir), full = true) { _, _ -> })
        assertEquals(listOf("晴天 (Live)"), dao.getAll().map { it.title })
    }

    @Test fun aDatabaseWithoutIdentityOpensOnlyWhenItsTableMatchesTheSchema() {
        val context = RuntimeEnvironment.getApplication()
        // This text mirrors Room's schema for LocalSong: names, types, NOT NULL and the
        // autoincrement key must match for Room's validation to pass.
        val table = "CREATE TABLE `local_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, " +
            "`title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `albumArtist` TEXT, `duration` INTEGER NOT NULL, " +
            "`fileSize` INTEGER NOT NULL, `mimeType` TEXT, `coverPath` TEXT, `lyrics` TEXT, `hasKrc` INTEGER NOT NULL, `genre` TEXT, " +
            "`year` INTEGER, `track` INTEGER, `bitRate` INTEGER, `sampleRate` INTEGER, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL)"
        val indices = listOf(
            "CREATE UNIQUE INDEX `index_local_songs_filePath` ON `local_songs` (`filePath`)",
            "CREATE INDEX `index_local_songs_artist` ON `local_songs` (`artist`)",
            "CREATE INDEX `index_local_songs_album` ON `local_songs` (`album`)"
        )
        // Writes the schema and one row with plain SQLite, sets user_version to 1 and leaves out
        // Room's identity table, then hands the file to Room.
        fun open(name: String, statements: List<String>): AppDatabase {
            val file = context.getDatabasePath(name).also { it.parentFile!!.mkdirs() }
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                statements.forEach { db.execSQL(it) }
                db.execSQL("INSERT INTO local_songs (filePath, fileName, title, artist, album, duration, fileSize, hasKrc, dateAdded, dateModified) VALUES ('/m/1.mp3', '1.mp3', '晴天', '周杰伦', '叶惠美', 0, 0, 0, 0, 0)")
                db.version = 1
            }
            return Room.databaseBuilder(context, AppDatabase::class.java, file.path).allowMainThreadQueries().build()
        }
        val matching = open("matching.db", listOf(table) + indices)
        assertEquals(listOf("晴天"), matching.localMusicDao().getAll().map { it.title })
        matching.close()
        val lacking = open("lacking.db", listOf(table) + indices.dropLast(1))
        // Room opens the file lazily, so the missing album index shows up as an error at the first
        // query, not at build.
        val error = assertThrows(IllegalStateException::class.java) { lacking.localMusicDao().getAll() }
        assertTrue(error.message, error.message!!.contains("local_songs(com.brinobex.music.data.db.LocalSong)") && error.message!!.contains("index_local_songs_album"))
        lacking.close()
    }
}
