/*
 * Imports the LX test plugin from the platform StandIn, selects its kg source and finds one song
 * by search. It then checks pluginMusicUrl for a quality the platform lacks and for a URL fetched
 * ahead before the platform closes, and checks that a disabled source refuses search. All suspend
 * calls go through run.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The plugin mode's play URL: quality fallback, the URL fetched ahead, a disabled source. */
@RunWith(RobolectricTestRunner::class)
class LxPluginPlayRulesTest {
    /**
     * The block runs on Dispatchers.Main, so it only progresses while the main looper is run.
     * advanceUntil waits for completion, after which await just returns the value.
     */
    @Suppress("OPT_IN_USAGE")
    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        val result = GlobalScope.async(Dispatchers.Main, block = block)
        assertTrue(advanceUntil { result.isCompleted })
        return runBlocking { result.await() }
    }

    @Test fun pluginPlayUrlRules() {
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        val platform = StandIn("Platform.java")
        assertTrue(run { viewModel.importLxPluginFromUrl("${platform.url}/lx/test-source.js") }.isSuccess)
        viewModel.updateLxSelection(viewModel.lxPlugins.single().id, "kg")
        val songs = run { viewModel.testLxSearch("周杰伦") }.getOrThrow()
        val song = songs.single()

        // The platform serves no flac: the source's next quality answers.
        viewModel.selectedQuality = MusicApiConfig.Quality.LOSSLESS
        assertEquals("${platform.url}/audio/kugou/32218352.wav?br=320k", run { viewModel.pluginMusicUrl(song) }?.url)

        // A URL fetched ahead serves even when the platform is gone, once.
        viewModel.selectedQuality = MusicApiConfig.Quality.EXHIGH
        // prefetchKey ties the stored URL to this song, so a later pluginMusicUrl call for it can
        // use that URL.
        run { viewModel.prefetchNextSongUrlBody(song, viewModel.prefetchKey(song)) }
        platform.close()
        assertEquals("${platform.url}/audio/kugou/32218352.wav?br=320k", run { viewModel.pluginMusicUrl(song) }?.url)
        // The prefetched URL is consumed by the first call, so the second has to reach the closed
        // platform and gets null.
        assertEquals(null, run { viewModel.pluginMusicUrl(song) })

        // A disabled source is not searched.
        viewModel.toggleSourceEnabled(song.lxPluginId, "kg")
        // runCatching turns the thrown refusal into a Result so its message can be compared.
        assertEquals("音源未启用", run { runCatching { viewModel.searchByPlugin("全部", "稻香", 1) } }.exceptionOrNull()?.message)
    }
}
