/*
 * Drives the settings screen in one long Robolectric run. It creates a user playlist, plays from
 * it, removes a song and deletes the playlist. It then plays from the history and favourites
 * lists, exports the favourites to the clipboard and imports them back. One MusicViewModel serves
 * both the UI and the assertions, while new MusicViewModel instances built on the same context
 * check what was stored. The steps must run in order, since later sections rely on 稻香 having been
 * played and on the playlist being gone.
 */
package com.brinobex.music.ui.screens

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.brinobex.music.AppContent
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MyPlaylistsTest {
    /**
     * An empty rule: each test builds its own activity with Robolectric and sets the content
     * itself, and the rule only finds and drives nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both songs share the artist and platform and differ only in id, title and platformId; sunny
     * is later added twice to the same playlist.
     */
    private val sunny = Song(id = 7, title = "晴天", artist = "周杰伦", platform = "kw", platformId = "123")
    private val rice = Song(id = 8, title = "稻香", artist = "周杰伦", platform = "kw", platformId = "124")

    // Brings the row near the top, clear of the bottom bar.
    private fun scrollTo(text: String) {
        // Expects exactly one scrollable node on screen; onNode fails if there are none or
        // several.
        val list = compose.onNode(hasScrollAction())
        list.performScrollToNode(hasText(text))
        // The first match: the mini player, drawn after the list, may show the same title.
        val top = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot.top
        // Scrolls by the row's distance from 100px, so a row whose top is at 640 moves by 540 and
        // ends at 100; a row above 100 gives a negative value and scrolls back up.
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, top - 100f) }
    }

    @Test fun createOpenPlayRemoveDeleteThenFavouritesHistoryExportAndImport() {
        val viewModel = MusicViewModel(context)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        scrollTo("我的歌单")
        compose.onNodeWithText("点击 + 创建你的第一个歌单").assertExists()
        // The header's second button (after import) creates a playlist.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("我的歌单")))[1].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("开车听")
        compose.onNodeWithText("创建").performClick()
        // single() fails unless exactly one playlist exists, so the stored state must start with
        // none.
        val playlist = viewModel.userPlaylists.single()
        assertEquals("开车听", playlist.name)
        // The add-to-playlist sheet is the player's; it adds through this call.
        viewModel.addSongToPlaylist(playlist.id, sunny)
        viewModel.addSongToPlaylist(playlist.id, rice)
        // The second add of sunny is not kept: the opened playlist shows 2首 and its queue is
        // [sunny, rice].
        viewModel.addSongToPlaylist(playlist.id, sunny)

        compose.onNodeWithText("开车听").performClick()
        compose.onNodeWithText("2首").assertExists()
        // Tapping a row plays that song with the whole playlist as the queue, in list order.
        compose.onNodeWithText("稻香").performClick()
        assertEquals(rice, viewModel.currentSong)
        assertEquals(listOf(sunny, rice), viewModel.currentPlaylist)
        // The first 更多 belongs to the first row, 晴天, so 移除 leaves only 稻香.
        compose.onAllNodesWithContentDescription("更多")[0].performClick()
        compose.onNodeWithText("移除").performClick()
        assertEquals(listOf(rice), viewModel.userPlaylists.single().songs)
        compose.onNodeWithContentDescription("删除歌单").performClick()
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("点击 + 创建你的第一个歌单").assertExists()
        // A new model on the same context reads back an empty list, so the deletion was stored and
        // not just held in memory.
        assertEquals(emptyList<Any>(), MusicViewModel(context).userPlaylists)

        // Favourites and play history list their songs; a tap plays from that list.
        viewModel.toggleLike(sunny)
        // 稻香 was played above, so the history already starts with it.
        viewModel.importPlayHistory(listOf(sunny, rice))
        scrollTo("播放历史 (2)")
        compose.onNodeWithText("播放历史 (2)").performClick()
        compose.onAllNodesWithText("稻香")[0].performClick()
        // The history holds two songs, not three, because 稻香 was already in it; tapping it queues
        // the history in its shown order.
        assertEquals(listOf(rice, sunny), viewModel.currentPlaylist)
        assertEquals(rice, viewModel.currentSong)
        compose.onNodeWithText("我的收藏 (1)").performClick()
        compose.onNode(hasText("稻香") and hasContentDescription("更多")).assertDoesNotExist()
        compose.onNodeWithText("晴天").performClick()
        assertEquals(listOf(sunny), viewModel.currentPlaylist)

        // Export the favourites to the clipboard, remove the favourite, paste the text back.
        scrollTo("导出收藏")
        compose.onNodeWithText("导出收藏").performClick()
        compose.onNodeWithText("复制").performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The export writes each favourite as "title - artist"; with one favourite the clip is
        // that single line.
        assertEquals("晴天 - 周杰伦", text)
        scrollTo("晴天")
        compose.onAllNodesWithContentDescription("更多")[0].performClick()
        compose.onNodeWithText("移除").performClick()
        assertEquals(emptyList<Song>(), viewModel.favorites)
        scrollTo("导入收藏")
        compose.onNodeWithText("导入收藏").performClick()
        // The first field takes the pasted export, and the second and third add one more song by
        // title and artist.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(text)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("七里香")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("周杰伦")
        compose.onNodeWithText("导入").performClick()
        // Read through a new model, so this checks stored favourites: the pasted song comes first
        // and the typed one second.
        assertEquals(listOf("晴天" to "周杰伦", "七里香" to "周杰伦"), MusicViewModel(context).favorites.map { it.title to it.artist })
    }
}
