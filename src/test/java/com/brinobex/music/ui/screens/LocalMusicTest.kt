/*
 * Drives the local library screen against three tagged WAV files written into a temporary folder:
 * two by 周杰伦 and one by Adele in a subfolder. The test grants the audio permission, builds a view
 * model and sets AppContent on a Robolectric activity. From then on it only clicks and types
 * through the compose rule, checking the texts shown, the player's current item and finally the
 * stored rows. Each wait goes through advanceUntil, whose Boolean result must be true. The steps
 * must run in this order, because each starts from the list and search state the one before it
 * left.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.db.AppDatabase
import com.brinobex.music.viewmodel.MusicViewModel
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LocalMusicTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * hasText matches the whole text by default, so only nodes whose text equals the argument
     * count, and "晴天" does not match a longer line that contains it.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test fun aScannedFolderIsListedByArtistAndAlbumSearchedByPinyinPlayedAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val dir = Files.createTempDirectory("music").toFile()
        // Only the first file is kept, so its file URI can later be compared with the player's
        // current item.
        val sunny = writeTaggedWav(File(dir, "01.wav"), "晴天", "周杰伦", "叶惠美")
        writeTaggedWav(File(dir, "02.wav"), "稻香", "周杰伦", "魔杰座")
        // writeTaggedWav creates the missing sub folder, so this file is only found if the scan
        // goes into subfolders.
        writeTaggedWav(File(dir, "sub/03.wav"), "Hello", "Adele", "25")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        val viewModel = MusicViewModel(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
        compose.onNodeWithText("本地").performClick()

        // 导入文件夹 takes a path, then the folder is scanned with its subfolders.
        compose.onNodeWithContentDescription("导入文件夹").performClick()
        // onNode fails when more than one node matches, so hasAnyAncestor(isDialog()) limits the
        // match to the dialog's own text field.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement(dir.path)
        compose.onNodeWithText("导入").performClick()
        assertTrue(advanceUntil { shown("歌曲 (3)") })
        // The two artists are 周杰伦 and Adele; the three albums are 叶惠美, 魔杰座 and 25, since each file
        // carries a different album.
        compose.onNodeWithText("歌手 (2)").assertExists()
        compose.onNodeWithText("专辑 (3)").assertExists()
        compose.onNodeWithText("扫描完成，新增 3 首").assertExists()
        listOf("晴天", "稻香", "Hello").forEach { compose.onNodeWithText(it).assertExists() }

        compose.onNodeWithText("歌手 (2)").performClick()
        // 周杰伦's row counts 2 songs on 2 albums; Adele's counts 1 and 1.
        assertTrue(advanceUntil { shown("2 首歌曲 · 2 张专辑") })
        compose.onNodeWithText("1 首歌曲 · 1 张专辑").assertExists()
        compose.onNodeWithText("专辑 (3)").performClick()
        assertTrue(advanceUntil { shown("叶惠美") })
        compose.onNodeWithText("Adele · 1 首").assertExists()
        // An album lists its songs.
        compose.onNodeWithText("魔杰座").performClick()
        // Only 稻香 carries the album 魔杰座, so 晴天 has to leave the list.
        assertTrue(advanceUntil { shown("稻香") && !shown("晴天") })
        // Closing the search lists the whole library again.
        compose.onNodeWithContentDescription("搜索").performClick()
        assertTrue(advanceUntil { shown("稻香") && shown("晴天") && shown("Hello") })
        // Opens the search field again for the pinyin step.
        compose.onNodeWithContentDescription("搜索").performClick()

        // Pinyin initials find the Chinese title.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.onNode(hasSetTextAction()).performTextInput("qt")
        assertTrue(advanceUntil { shown("晴天") && !shown("稻香") && !shown("Hello") })
        compose.onNodeWithText("晴天").performClick()
        val player = MusicPlaybackServiceHelper.getPlayer(app)
        // The current item appears only after the tap is handled, so the test waits for it before
        // comparing its URI with the first WAV's file URI.
        assertTrue(advanceUntil { player.currentMediaItem != null })
        assertEquals(android.net.Uri.fromFile(sunny), player.currentMediaItem?.localConfiguration?.uri)
        assertEquals("晴天", viewModel.currentSong?.title)
        player.stop()

        // One song is removed from the list; then one by the multi-selection.
        compose.onNodeWithContentDescription("清除").performClick()
        assertTrue(advanceUntil { shown("稻香") })
        // Every row has its own remove button; hasParent(hasText("稻香")) picks the one inside the
        // 稻香 row.
        compose.onNode(hasContentDescription("从列表移除") and hasParent(hasText("稻香"))).performClick()
        assertTrue(advanceUntil { shown("歌曲 (2)") && !shown("稻香") })
        // In multi-selection mode a tap on Hello marks it, and the delete button then shows the
        // number of marked songs, here 删除 (1).
        compose.onNodeWithContentDescription("批量删除").performClick()
        compose.onNodeWithText("Hello").performClick()
        compose.onNodeWithText("删除 (1)").performClick()
        assertTrue(advanceUntil { shown("歌曲 (1)") })
        val dao = AppDatabase.getInstance(app).localMusicDao()
        // The stored table is read on a separate thread, and get() blocks until it returns. A
        // result of only 晴天 shows that both removals reached the database and not just the list on
        // screen.
        assertEquals(listOf("晴天"), Executors.newSingleThreadExecutor().submit<List<String>> { dao.getAll().map { it.title } }.get())
    }

    companion object {
        /** A short silent 8 kHz mono WAV with its title, artist and album written as tags. */
        fun writeTaggedWav(file: File, title: String, artist: String, album: String): File {
            // mkdirs creates missing parent folders such as sub and does nothing when they already
            // exist.
            file.parentFile.mkdirs()
            // 4000 samples of 16-bit mono at 8000 Hz make 8000 data bytes, which is half a second.
            val samples = 4000
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            // The RIFF size is the file length less 8: 36 for the rest of the header plus 8000
            // data bytes, giving 8036.
            header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
            // The fmt chunk holds: 16 bytes of length, format 1 (PCM), 1 channel, 8000 samples a
            // second, a byte rate of 8000 × 2 = 16000, a block align of 2 bytes and 16 bits per
            // sample.
            header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            header.put("data".toByteArray()).putInt(samples * 2)
            // The 44-byte header is followed by an all-zero sample array, which in 16-bit PCM is
            // silence.
            file.writeBytes(header.array() + ByteArray(samples * 2))
            val audio = AudioFileIO.read(file)
            // tagOrCreateAndSetDefault returns the file's tag, creating one when there is none;
            // the three fields are set on it, and commit then writes them into the file.
            audio.tagOrCreateAndSetDefault.apply {
                setField(FieldKey.TITLE, title)
                setField(FieldKey.ARTIST, artist)
                setField(FieldKey.ALBUM, album)
            }
            audio.commit()
            return file
        }
    }
}
