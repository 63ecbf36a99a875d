/*
 * Runs MusicViewModel's MusicFree plugin import through two refusals and then a success from a
 * file URI. The plugin's switch is turned off, and a second MusicViewModel over the same
 * application must load the kept plugin by itself with that switch still off. The local HttpServer
 * answers every path with a module that has no search. The platform StandIn is the address the
 * imported plugin's script is pointed at.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import android.net.Uri
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The MusicFree import's refusals, the import from a file, and the kept plugins loaded again at start with their switch. */
@RunWith(RobolectricTestRunner::class)
class MusicFreePluginRulesTest {
    private lateinit var platform: StandIn
    private val app = RuntimeEnvironment.getApplication()
    // Serves a module without search, which the stand-in has no reason to serve.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val local get() = "http://127.0.0.1:${server.address.port}"

    @Before fun start() {
        platform = StandIn("Platform.java")
        server.createContext("/") { exchange ->
            val body = "module.exports = { platform: '无搜索' }".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
    }

    @After fun stop() {
        platform.close()
        server.stop(0)
    }

    private fun import(viewModel: MusicViewModel, url: String): Result<Unit> {
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async { if (url.startsWith("file:")) viewModel.importMusicFreePlugin(Uri.parse(url)) else viewModel.importMusicFreePluginFromUrl(url) }
        assertTrue(advanceUntil { result.isCompleted })
        return runBlocking { result.await() }
    }

    @Test fun refusalsThenAFileImportIsKeptAndLoadsAtStartWithItsSwitch() {
        val viewModel = MusicViewModel(app)
        assertEquals("仅支持HTTP/HTTPS插件URL", import(viewModel, "ftp://127.0.0.1/a.js").exceptionOrNull()?.message)
        assertEquals("不是 MusicFree 插件: 缺少 search", import(viewModel, "$local/no-search.js").exceptionOrNull()?.message)
        assertEquals(emptyList<Any>(), viewModel.musicFreePlugins)

        val file = File(app.cacheDir, "test-plugin.js")
        // The __PLATFORM_URL__ marker is filled in so the plugin calls the running platform.
        file.writeText(File("stubs/data/musicfree/test-plugin.js").readText().replace("__PLATFORM_URL__", platform.url))
        assertTrue(import(viewModel, Uri.fromFile(file).toString()).isSuccess)
        viewModel.toggleMusicFreePlugin(viewModel.musicFreePlugins.single().id, false)

        // A new view model over the same application loads the plugins kept by the first one
        // asynchronously, hence the wait below.
        val restarted = MusicViewModel(app)
        assertTrue(advanceUntil { restarted.musicFreePlugins.isNotEmpty() })
        val plugin = restarted.musicFreePlugins.single()
        assertEquals(listOf("test-plugin.js", "测试平台", "false"), listOf(plugin.fileName, plugin.info.platform, plugin.enabled.toString()))
        // A disabled plugin is not returned when looked up by its platform name.
        assertEquals(null, restarted.findMusicFreePluginByPlatform("测试平台"))
    }
}
