/*
 * Tests the sync rules without a screen by calling the input filters and click handlers as plain
 * functions, and PlaylistSyncManager against a server started from PlaylistSync.java. Errors from
 * the manager land in its shared syncState, and the handlers report through toasts, which
 * lastToast reads after idling the main looper. Each test starts from a reset manager state and
 * the sync url property, and both are cleared afterwards.
 */
package com.brinobex.music.ui.screens

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.brinobex.music.StandIn
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.data.PlaylistSyncManager.SyncState
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the playlist sync rests on: its input filters, the form checks and the server's refusals. */
@RunWith(RobolectricTestRunner::class)
class PlaylistSyncRulesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own server, which stop
     * closes.
     */
    private val server = StandIn("PlaylistSync.java")
    private val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
    /**
     * Unconfined starts launched coroutines at once on the calling thread, so a form check has
     * already run when the handler returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before fun start() {
        System.setProperty("music.sync.url", server.url)
        // Resets the manager's shared state, so a login or error from an earlier test does not
        // carry over.
        PlaylistSyncManager.resetState()
    }

    @After fun stop() {
        System.clearProperty("music.sync.url")
        server.close()
    }

    private fun lastToast(): String? {
        // Toasts are posted to the main looper, so it is idled before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test fun fieldsKeepOnlyDigitsUpToTheirLength() {
        val id = mutableStateOf("")
        InputIdFilter(id)("12a34-567890123")
        // Only digits are kept and cut to ten: "12a34-567890123" gives 1234567890123, which
        // becomes 1234567890.
        assertEquals("1234567890", id.value)
        val qq = mutableStateOf("")
        QqInputChangeHandler(qq)("qq 10001 " + "9".repeat(30))
        // The 35 digits of "10001" plus thirty nines are cut to 20, so only fifteen nines remain.
        assertEquals("10001" + "9".repeat(15), qq.value)
        val newPassword = mutableStateOf("")
        RecoverPasswordInput(newPassword)("ab1234")
        // Letters are dropped, so "ab1234" keeps only 1234.
        assertEquals("1234", newPassword.value)
    }

    @Test fun formsCheckBeforeAnyRequest() {
        val id = mutableStateOf("10001")
        val password = mutableStateOf("123")
        val qq = mutableStateOf("")
        val userId = mutableStateOf("")
        val subPage = mutableStateOf("register")
        // On the register page, a three-digit password is refused before the QQ number is even
        // checked.
        PlaylistSyncClickHandler(viewModel, scope, id, password, qq, userId, subPage)()
        assertEquals("密码至少4位数字", lastToast())
        password.value = "1234"
        PlaylistSyncClickHandler(viewModel, scope, id, password, qq, userId, subPage)()
        assertEquals("请输入QQ号", lastToast())
        RecoverAccountClick(viewModel, scope, mutableStateOf("10001"), mutableStateOf("12"), subPage)()
        assertEquals("新密码至少4位数字", lastToast())
        // No request was made, so the manager stays Idle and no user id was filled in.
        assertEquals(SyncState.Idle, PlaylistSyncManager.syncState.value)
        assertEquals("", userId.value)
    }

    @Test fun serverRefusesWrongPasswordUnknownAccountAndUnknownQq() = runBlocking {
        // With the third argument, auth registers an account bound to the QQ 3344; without it,
        // auth logs in.
        assertTrue(PlaylistSyncManager.auth("20001", "1111", "3344"))
        assertEquals("20001", PlaylistSyncManager.userId)
        // Registering an id that is taken fails even with a new password and QQ.
        assertFalse(PlaylistSyncManager.auth("20001", "9999", "5566"))
        assertEquals(SyncState.Error("该ID已被注册"), PlaylistSyncManager.syncState.value)
        assertFalse(PlaylistSyncManager.auth("20001", "2222"))
        assertEquals(SyncState.Error("密码错误"), PlaylistSyncManager.syncState.value)
        assertFalse(PlaylistSyncManager.auth("30003", "1111"))
        assertEquals(SyncState.Error("账号不存在"), PlaylistSyncManager.syncState.value)

        assertNull(PlaylistSyncManager.recover("9999", "4444"))
        assertEquals(SyncState.Error("该QQ号未绑定账号"), PlaylistSyncManager.syncState.value)
        // The recover form: the account registered with the QQ gets the new password, and its id is told
        val qq = mutableStateOf("3344")
        val newPassword = mutableStateOf("4444")
        val subPage = mutableStateOf("recover")
        // coroutineScope waits for what the handler launches in it, so the toast and the field
        // changes are done before the asserts.
        coroutineScope { RecoverAccountClick(viewModel, this, qq, newPassword, subPage)() }
        assertEquals("密码重置成功，您的ID是 20001", lastToast())
        // On success the form clears both fields and switches to the login page.
        assertEquals(listOf("", "", "login"), listOf(qq.value, newPassword.value, subPage.value))
        assertFalse(PlaylistSyncManager.auth("20001", "1111"))
        // The old password no longer logs in, because the recovery replaced it.
        assertTrue(PlaylistSyncManager.auth("20001", "4444"))
    }

    @Test fun nothingSyncsWithoutALogin() = runBlocking {
        assertTrue(PlaylistSyncManager.auth("40004", "1234", "7788"))
        // The account exists but has uploaded nothing, so download returns null.
        assertNull(PlaylistSyncManager.download())
        assertEquals(SyncState.Error("云端没有数据"), PlaylistSyncManager.syncState.value)
        PlaylistSyncManager.logout()
        assertEquals("", PlaylistSyncManager.userId)
        // After logout the user id is empty, and upload is refused whatever it carries.
        assertFalse(PlaylistSyncManager.upload(emptyList(), emptyList(), emptyList(), listOf("晴天")))
        assertEquals(SyncState.Error("登录已失效，请重新登录"), PlaylistSyncManager.syncState.value)
    }

    @Test fun restoringEmptyListsKeepsTheLocalOnes() = runBlocking {
        val song = Song(id = 3, title = "稻香", artist = "周杰伦")
        viewModel.importFavorites(listOf(song))
        assertTrue(PlaylistSyncManager.auth("50005", "1234", "9900"))
        // Uploads four empty lists, so the cloud copy of this account is all empty.
        assertTrue(PlaylistSyncManager.upload(emptyList(), emptyList(), emptyList(), emptyList()))
        coroutineScope { playlistSyncDownloadClick(this, viewModel)() }
        assertEquals("恢复完成", lastToast())
        // Restoring empty favourites leaves the local one in both the model and storage.
        assertEquals(listOf(song), viewModel.favorites)
        assertEquals(listOf(song), LocalStorage.loadFavorites())
    }
}
