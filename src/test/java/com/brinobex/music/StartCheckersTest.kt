/*
 * Checks the order of MainActivity's start checks against a Backend.java process serving
 * stubs/data/backend.json. First comes the connection toast, then the update dialog after 1 s,
 * then two announcement dialogs after 2 s. The licence URL points at a closed port.
 */
package com.brinobex.music

import android.app.AlertDialog
import android.os.Looper
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartCheckersTest {
    @After fun clear() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.license.url")
    }

    /** Idles the main looper until [count] dialogs have shown; returns their messages in order. */
    private fun dialogMessages(count: Int): List<CharSequence?> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // getShownDialogs keeps every dialog shown so far, so the messages build up in the
            // order the dialogs appeared.
            val shown = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            // Returns as soon as at least count dialogs have shown, and any extra dialogs are
            // included.
            if (shown.size >= count) return shown.map { shadowOf(it).message }
            Thread.sleep(100)
        }
        throw AssertionError("fewer than $count dialogs")
    }

    @Test fun noticeBarThenUpdateThenAnnouncements() {
        StandIn("Backend.java", "stubs/data/backend.json").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            System.setProperty("music.license.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
            Robolectric.buildActivity(MainActivity::class.java).setup()
            repeat(100) {
                // return@repeat only ends this round. Once the toast exists, the remaining rounds
                // pass without idling or sleeping.
                if (ShadowToast.getTextOfLatestToast() != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            assertEquals("本地后端替身已连接", ShadowToast.getTextOfLatestToast())
            // The update check runs after 1 s: the data file's newest release is above the installed 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf("修复若干问题"), dialogMessages(1))
            // The update dialog is the latest one because it is the only dialog shown so far.
            assertEquals("发现新版本 v1.1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
            // After 2 s: the newest enabled announcement, then the plugin announcement.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Three messages are expected because the update dialog from the first second is still
            // in the list.
            assertEquals(listOf("修复若干问题", "欢迎使用本地后端替身", "插件列表已更新"), dialogMessages(3))
        }
    }
}
