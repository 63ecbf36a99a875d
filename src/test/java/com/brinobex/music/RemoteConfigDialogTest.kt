/*
 * Checks the dialog MainActivity opens from a backend's config: maintenance gives a dialog that
 * cannot be dismissed, and a plain announcement gives an announcement dialog. Each test writes the
 * config to a temporary JSON file, serves it from a Backend.java process, and points
 * music.license.url at a port where nothing listens.
 */
package com.brinobex.music

import android.app.AlertDialog
import android.os.Looper
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RemoteConfigDialogTest {
    private lateinit var dataFile: File

    @Before fun noLicenceServer() {
        dataFile = File.createTempFile("backend", ".json")
        // ServerSocket(0) takes a free port and use closes it at once, leaving a port that refuses
        // connections.
        System.setProperty("music.license.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
    }

    @After fun clear() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.license.url")
        dataFile.delete()
    }

    /** Starts MainActivity against a backend serving [config] and returns the first dialog it shows. */
    private fun dialogFor(config: String): AlertDialog {
        // The config is wrapped as the file's config field.
        dataFile.writeText("""{"config": $config}""")
        StandIn("Backend.java", dataFile.path).use { backend ->
            System.setProperty("music.backend.url", backend.url)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // Polls up to 100 times, 100 ms apart (about 10 s), and returns the first dialog
            // found. The backend stays up only inside use.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                ShadowAlertDialog.getLatestAlertDialog()?.let { return it }
                Thread.sleep(100)
            }
        }
        throw AssertionError("no dialog shown")
    }

    @Test fun maintenanceShowsMaintenanceDialog() {
        val dialog = dialogFor("""{"maintenance": true, "announcement": "今晚升级", "noticeBarText": "x"}""")
        assertEquals("服务维护中", shadowOf(dialog).title)
        assertEquals("今晚升级", shadowOf(dialog).message)
        // Back or a tap outside must not dismiss the maintenance dialog.
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test fun announcementShowsAnnouncementDialog() {
        val dialog = dialogFor("""{"maintenance": false, "announcement": "新歌单上线"}""")
        assertEquals("公告", shadowOf(dialog).title)
        assertEquals("新歌单上线", shadowOf(dialog).message)
    }
}
