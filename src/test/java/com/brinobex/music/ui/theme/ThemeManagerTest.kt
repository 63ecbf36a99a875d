/*
 * Drives ThemeManager, whose shared state holds the colour scheme and dark mode, and checks three
 * things: that this state reaches a composed CloudMusicTheme, that it persists across a fresh
 * init, and that a cover image fetched over HTTP can recolour it. Both tests call
 * ThemeManager.init first, because the setters and the state they change belong to that one shared
 * holder. After a setter, the main looper must be idled before the composed values are read, since
 * the recomposition that copies them out runs on that looper.
 */
package com.brinobex.music.ui.theme

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test fun schemeAndModeReachTheThemeAndSurviveARestart() {
        ThemeManager.init(context)
        var primary = Color.Unspecified
        var dark = false
        // The composable writes the scheme's primary and the dark flag into these locals on each
        // composition, so they always show what the theme last rendered.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CloudMusicTheme { primary = MaterialTheme.colorScheme.primary; dark = isDarkTheme() }
        }
        ThemeManager.setColorScheme(context, "navy")
        ThemeManager.setThemeMode(context, ThemeMode.DARK)
        // The setters only change state, and the recomposition that refreshes primary and dark
        // happens once the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val navy = ColorSchemeConfigKt.getNavyColorScheme()
        assertEquals(Color(navy.darkColors.primary.toULong()), primary)
        assertEquals(true, dark)

        // A second init reads back what the setters stored, so the checks below see what a restart
        // would load.
        ThemeManager.init(context)
        assertEquals("navy", ThemeManager.colorSchemeState.value.id)
        assertEquals(true, ThemeManager.isDarkMode.value)
        ThemeManager.setThemeMode(context, ThemeMode.LIGHT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color(navy.lightColors.primary.toULong()), primary)
    }

    @Test fun coverFromLocalServerRecoloursTheScheme() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFCC3311.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the OS choose a free port, which is read back through server.address.port
        // when the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/cover.png") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
        server.start()
        try {
            ThemeManager.init(context)
            val base = ThemeManager.colorSchemeState.value
            ThemeManager.setDynamicColorEnabled(context, true)
            runBlocking { ThemeManager.updateDynamicTheme(context, "http://127.0.0.1:${server.address.port}/cover.png") }
            val scheme = ThemeManager.colorSchemeState.value
            assertEquals(Color(0xFFCC3311), Color(scheme.lightColors.primary.toULong()))
            assertNotEquals(base.darkColors.primary, scheme.darkColors.primary)
            ThemeManager.setDynamicColorEnabled(context, false)
            // Turning dynamic colour off restores exactly the scheme that was held before the
            // cover was applied.
            assertEquals(base, ThemeManager.colorSchemeState.value)
        } finally {
            server.stop(0)
        }
    }
}
