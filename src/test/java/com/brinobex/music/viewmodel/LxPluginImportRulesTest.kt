/*
 * Exercises MusicViewModel's LX plugin import against two local servers. The StandIn built from
 * Platform.java answers the script and list.json paths. A plain HttpServer serves bodies the test
 * shapes itself: an oversized script and a list with broken entries. Each URL import runs on
 * GlobalScope, advanceUntil waits for it to complete, and then its Result is read. The other tests
 * import a script through MainActivity from a file intent, and refuse a script whose SHA-256 the
 * remote config blocks.
 */
package com.brinobex.music.viewmodel

import android.content.Intent
import android.net.Uri
import com.brinobex.music.MainActivity
import com.brinobex.music.StandIn
import com.brinobex.music.importLxPluginFromIntent
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.RemoteConfig
import com.brinobex.music.data.lx.LxPluginManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The import's branches: the URL's scheme, the JSON plugin list, the 2 MB cap, the hash check, a file opened with the app. */
@RunWith(RobolectricTestRunner::class)
class LxPluginImportRulesTest {
    private lateinit var platform: StandIn
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The script is read from the repository's stubs. Tests that serve or write it themselves
     * replace its __PLATFORM_URL__ marker with the running platform's address.
     */
    private val script = File("stubs/data/lx/test-source.js").readText()
    // Serves fixed bodies by path, for the cases the stand-in has no reason to serve.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * This is computed on each read from the bound port, which port 0 leaves to the OS.
     */
    private val local get() = "http://127.0.0.1:${server.address.port}"

    @Before fun start() {
        platform = StandIn("Platform.java")
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/big.js" -> ByteArray(2 * 1024 * 1024 + 1) { 'a'.code.toByte() }
                "/bad-list.json" -> """{"plugins":[{"name":"无地址"},{"name":"坏插件","url":"$local/missing.js"}]}""".toByteArray()
                else -> null
            }
            // The big script is sent chunked: no declared length, so the cap counts the bytes read.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, if (body == null) -1 else if (body.size > 1_000_000) 0 else body.size.toLong())
            body?.let { exchange.responseBody.write(it) }
            // Closing the exchange ends the response, including the chunked one, so the client is
            // not left waiting for more bytes.
            exchange.close()
        }
        server.start()
    }

    @After fun stop() {
        platform.close()
        server.stop(0)
    }

    /**
     * The suspend import runs off the test thread, advanceUntil waits for the Deferred to
     * complete, and await then just returns the Result.
     */
    private fun import(viewModel: MusicViewModel, url: String): Result<Unit> {
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async { viewModel.importLxPluginFromUrl(url) }
        assertTrue(advanceUntil { result.isCompleted })
        return runBlocking { result.await() }
    }

    @Test fun urlImportRules() {
        val viewModel = MusicViewModel(app)
        // The scheme is checked before anything is downloaded.
        assertEquals("仅支持HTTP/HTTPS插件URL", import(viewModel, "ftp://127.0.0.1/a.js").exceptionOrNull()?.message)
        assertEquals("插件大小不能超过2MB", import(viewModel, "$local/big.js").exceptionOrNull()?.message)
        // Every entry in the list is tried. The failures are joined with "; " after a count of 0
        // successes out of 2, and the whole import fails.
        assertEquals("多插件导入完成: 成功 0/2，失败: 无地址: 缺少url; 坏插件: 下载失败: HTTP 404 Not Found",
            import(viewModel, "$local/bad-list.json").exceptionOrNull()?.message)
        // Failed imports leave no plugin behind.
        assertEquals(emptyList<Any>(), viewModel.lxPlugins)

        // A JSON list imports each plugin it names.
        assertTrue(import(viewModel, "${platform.url}/lx/list.json").isSuccess)
        assertEquals(listOf("测试音源"), viewModel.lxPlugins.map { it.info.name })
        // A successful import switches apiMode to lx_plugin.
        assertEquals("lx_plugin", viewModel.apiMode)
    }

    @Test fun aJsFileOpenedWithTheAppIsImportedOnlyPastTheLicenceCheck() {
        val file = File(app.cacheDir, "test-source.js").apply { writeText(script.replace("__PLATFORM_URL__", platform.url)) }
        val intent = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/javascript")
        StandIn("Backend.java").use { backend ->
            StandIn("LicenseServer.java").use { licence ->
                System.setProperty("music.backend.url", backend.url)
                System.setProperty("music.license.url", licence.url)
                try {
                    // Building the activity with the VIEW intent runs its full lifecycle, so its
                    // own handling of the opened file happens here.
                    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
                    // The licence server refuses: the app stays locked and imports nothing.
                    advanceUntil(timeoutMs = 3_000) { false }
                    assertEquals(emptyList<Any>(), activity.musicViewModel.lxPlugins)
                    // What the app runs once the check has passed.
                    @Suppress("OPT_IN_USAGE")
                    val done = GlobalScope.async(Dispatchers.Main) { activity.importLxPluginFromIntent(Uri.fromFile(file)) }
                    assertTrue(advanceUntil { done.isCompleted })
                    // The latest toast carries the success message once the import has finished.
                    assertEquals("JS插件导入成功", ShadowToast.getTextOfLatestToast())
                    assertEquals(listOf("测试音源"), activity.musicViewModel.lxPlugins.map { it.info.name })
                } finally {
                    System.clearProperty("music.backend.url")
                    System.clearProperty("music.license.url")
                }
            }
        }
    }

    @Test fun aScriptWhoseHashTheConfigBlocksIsRefused() {
        val served = script.replace("__PLATFORM_URL__", platform.url)
        // Copies the backend's JSON and adds blockedPluginHashes after the communityQq field. The
        // list holds the hash of the script with the platform address filled in, which must equal
        // the text the import downloads.
        val data = File.createTempFile("backend", ".json").apply {
            writeText(File("stubs/data/backend.json").readText().replace("\"communityQq\": \"10000\"",
                "\"communityQq\": \"10000\", \"blockedPluginHashes\": [\"${LxPluginManager.sha256(served)}\"]"))
        }
        StandIn("Backend.java", data.path).use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                // The config is loaded first so the block list is in place when the import checks
                // the hash.
                assertTrue(runBlocking { RemoteConfig.load() })
                val viewModel = MusicViewModel(app)
                assertEquals("该插件已被禁止导入", import(viewModel, "${platform.url}/lx/test-source.js").exceptionOrNull()?.message)
                assertEquals(emptyList<Any>(), viewModel.lxPlugins)
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }
}
