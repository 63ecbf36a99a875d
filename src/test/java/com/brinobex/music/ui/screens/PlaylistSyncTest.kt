/*
 * Runs the cloud sync dialog end to end against a server started from PlaylistSync.java. One
 * install registers, logs in and uploads a playlist and a favourite. A second install, with its
 * preferences cleared and the sync state reset, fails one login and then restores the same data.
 * The sync url property is set in the test and cleared, with the server closed, after it.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.brinobex.music.AppContent
import com.brinobex.music.StandIn
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class PlaylistSyncTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so every test gets its own server, which stop
     * closes.
     */
    private val server = StandIn("PlaylistSync.java")

    @After fun stop() {
        System.clearProperty("music.sync.url")
        server.close()
    }

    /**
     * Returns the controller so the caller can end that activity's lifecycle before starting
     * another.
     */
    private fun openSyncDialog(viewModel: MusicViewModel): ActivityController<ComponentActivity> {
        // setup() takes the activity through create, start and resume before the content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("歌单云同步"))
        compose.onNodeWithText("歌单云同步").performClick()
        return activity
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Queried again on each call, because the fields change between the login and register pages.
     */
    private fun fields() = compose.onAllNodes(hasSetTextAction())

    @Test fun registerUploadThenLogInAndRestoreOnAFreshInstall() {
        System.setProperty("music.sync.url", server.url)
        val song = Song(id = 7, title = "晴天", artist = "周杰伦", platform = "kw", platformId = "123")
        val first = MusicViewModel(context)
        first.importPlaylists(listOf(Playlist(id = 1, name = "开车听", songs = listOf(song), songCount = 1)))
        first.importFavorites(listOf(song))

        val install = openSyncDialog(first)
        compose.onNodeWithText("没有账号？去注册").performClick()
        fields()[0].performTextInput("10086")
        fields()[1].performTextInput("2468")
        // The register page has three fields: id, password and QQ, in that order.
        fields()[2].performTextInput("55667788")
        compose.onNodeWithText("注册").performClick()
        waitFor("已登录")
        compose.onNodeWithText("上传到云端").performClick()
        waitFor("上传成功")
        // Ends the first activity before the second install opens its own.
        install.pause().stop().destroy()

        // Another install: empty storage, logged out
        context.getSharedPreferences("music_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        PlaylistSyncManager.resetState()
        val fresh = MusicViewModel(context)
        assertEquals(emptyList<Playlist>(), fresh.userPlaylists)
        openSyncDialog(fresh)
        // The login page has only the id and password fields.
        fields()[0].performTextInput("10086")
        fields()[1].performTextInput("1357")
        compose.onNodeWithText("登录").performClick()
        waitFor("密码错误")
        // Replaces the wrong password rather than appending to it.
        fields()[1].performTextReplacement("2468")
        compose.onNodeWithText("登录").performClick()
        waitFor("已登录")
        compose.onNodeWithText("从云端恢复").performClick()
        // The restore sets the playlists, then the favourites: wait for both.
        compose.waitUntil(10_000) { fresh.userPlaylists.isNotEmpty() && fresh.favorites.isNotEmpty() }
        assertEquals(listOf("开车听"), fresh.userPlaylists.map { it.name })
        assertEquals(listOf(song), fresh.userPlaylists[0].songs)
        assertEquals(listOf(song), fresh.favorites)
        // The rows added above the sync entry leave its dialog open, with the restore's result.
        waitFor("恢复成功：1 个歌单，1 首收藏")
    }
}
