/*
 * Checks the order in which MusicViewModel.loadLyrics tries lyric sources, and that a slower,
 * older request cannot overwrite a newer one. Each test starts the backend StandIn and clears
 * MusicApiService's shared lyrics cache, so answers from earlier tests cannot leak in. The
 * platform address is set inside each test and cleared in stop.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Song
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LyricsPipelineRulesTest {
    private lateinit var backend: StandIn
    /**
     * These are the lines expected for this title, at 0, 5 and 10 seconds.
     */
    private val sunny = listOf(LyricLine(0, "晴天"), LyricLine(5000, "故事的小黄花"), LyricLine(10000, "从出生那年就飘着"))

    @Before fun start() {
        backend = StandIn("Backend.java")
        System.setProperty("music.backend.url", backend.url)
        MusicApiService.lyricsCache.entries.clear()
    }

    @After fun stop() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
        backend.close()
    }

    /**
     * A fresh view model is made for each call, so lyrics only ever holds the answer for this
     * song.
     */
    private fun lyricsOf(song: Song): List<LyricLine> {
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        viewModel.loadLyrics(song)
        assertTrue(advanceUntil { viewModel.lyrics.isNotEmpty() })
        return viewModel.lyrics
    }

    @Test fun theSongsOwnLyricComesFirstThenThePlatformThenTheBackendThenTheTitleSearch() {
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            // [00:01.00] parses to 1000 ms, and the song's own text is used ahead of every other
            // source.
            assertEquals(listOf(LyricLine(1000, "自带")), lyricsOf(Song(1, "晴天", "周杰伦", platform = "qq", platformId = "97773", lrcText = "[00:01.00]自带")))
            // Neither the platform nor the backend knows the id: the search for title and artist finds the song.
            assertEquals(sunny, lyricsOf(Song(2, "晴天", "周杰伦", platform = "qq", platformId = "0")))
        }
        // The platform can't be reached: the backend's /api/lyrics.
        MusicApiService.lyricsCache.entries.clear()
        // The cache was cleared just before, so this answer has to come from the backend rather
        // than from anything stored while the platform was up.
        assertEquals(sunny, lyricsOf(Song(3, "晴天", "周杰伦", platform = "qq", platformId = "97773")))
    }

    @Test fun anOlderRequestsLateAnswerIsDropped() {
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
            // The first song's lyric is found only after three sources; the second has its own at once.
            viewModel.loadLyrics(Song(2, "晴天", "周杰伦", platform = "qq", platformId = "0"))
            viewModel.loadLyrics(Song(4, "新歌", "某人", lrcText = "[00:02.00]新歌的词"))
            // Waits the full 3 s so the first song's late answer has time to arrive, and the check
            // below shows it was dropped.
            advanceUntil(timeoutMs = 3000) { false }
            assertEquals(listOf(LyricLine(2000, "新歌的词")), viewModel.lyrics)
        }
    }
}
