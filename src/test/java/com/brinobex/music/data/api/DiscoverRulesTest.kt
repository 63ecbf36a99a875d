package com.brinobex.music.data.api

import com.brinobex.music.StandIn
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.HotChartSnapshotKey
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.hotChartRefresh
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chart and cover-enrichment rules the Discover feed rests on, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DiscoverRulesTest {
    @After fun clear() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
    }

    /**
     * An empty coverUrl counts as a missing cover.
     */
    private fun song(id: Long, platform: String, platformId: String, cover: String = "") =
        Song(id = id, title = "t$id", artist = "a", platform = platform, platformId = platformId, coverUrl = cover)

    @Test fun coversComeFromTheNeteaseBatchThenPerSongLookupsThenTheCache() = runBlocking {
        MusicApiService.init(RuntimeEnvironment.getApplication())
        val songs = listOf(
            song(1, "netease", "1901371647"),
            song(2, "QQ音乐", "97773"),
            song(3, "kugou", "32042828", cover = "http://own/cover.png"),
            song(4, "kuwo", ""),
            song(5, "kuwo", "404")
        )
        val enriched = StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            // 10 is the lookup limit, counting only songs without a cover.
            val out = MusicApiService.enrichMissingSongCovers(songs, 10, 2)
            // Covers are the platform stand-in's images (cached from an earlier run, if any).
            assertEquals(true, out[0].coverUrl.endsWith("/cover/netease/1901371647.png"))
            assertEquals(true, out[1].coverUrl.endsWith("/cover/qq/97773.png"))
            // A song with a cover, without a platform id, or unknown to its platform keeps what it had.
            assertEquals(listOf("http://own/cover.png", "", ""), out.drop(2).map { it.coverUrl })
            // The lookup limit counts only songs that miss a cover.
            assertEquals("", MusicApiService.enrichMissingSongCovers(songs.map { it.copy(id = it.id + 10, platformId = it.platformId + "0") }, 0, 2)[0].coverUrl)
            out
        }
        // With the platforms gone, the covers found before come from the cache.
        System.setProperty("music.platform.url", "http://127.0.0.1:9")
        // Lookups against this address fail, so matching covers can only come from the cache.
        assertEquals(enriched.take(2), MusicApiService.enrichMissingSongCovers(songs.take(2), 10, 2))
        // Nothing to look up: the same list comes back.
        val covered = enriched.take(2)
        // When no song needs a cover, the very same list is returned, not a copy.
        assertSame(covered, MusicApiService.enrichMissingSongCovers(covered, 10, 2))
    }

    @Test fun chartsAreCachedAndACoverPassOnlyAppliesToTheChartItStartedFrom() = runBlocking {
        System.setProperty("music.backend.url", "http://127.0.0.1:9")
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        val chart = StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            MusicApiService.fetchAllHotChart()
        }
        // The backend's data holds 10 chart songs.
        assertEquals(10, chart.size)
        // Within five minutes the chart comes from the cache, even with the backend gone.
        assertEquals(chart, MusicApiService.fetchAllHotChart())
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            // The key is built from the chart the pass started from. Covers are applied only while
            // hotChartSongs still matches it.
            val key = chart.joinToString("|") { HotChartSnapshotKey(it) }
            // The chart was replaced while the covers were looked up: the pass is dropped.
            viewModel.hotChartSongs = chart.take(1)
            viewModel.hotChartRefresh(chart, key)
            assertEquals(chart.take(1), viewModel.hotChartSongs)
            viewModel.hotChartSongs = chart
            viewModel.hotChartRefresh(chart, key)
            // The chart's order and titles stay as they were; only the covers change.
            assertEquals(chart.map { it.title }, viewModel.hotChartSongs.map { it.title })
            assertEquals(true, viewModel.hotChartSongs.all { it.coverUrl.endsWith("/cover/${it.platform}/${it.platformId}.png") })
        }
    }
}
