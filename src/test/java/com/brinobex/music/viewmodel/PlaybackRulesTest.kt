package com.brinobex.music.viewmodel

import com.brinobex.music.StandIn
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel.Companion.nextIndex
import com.brinobex.music.viewmodel.MusicViewModel.PlayMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class PlaybackRulesTest {
    @Test fun playModesPickTheNextSong() {
        assertEquals(0, nextIndex(PlayMode.LOOP, 2, 3, forward = true))
        assertEquals(2, nextIndex(PlayMode.LOOP, 0, 3, forward = false))
        // SINGLE repeats only a song that ends; a skip moves on.
        assertEquals(2, nextIndex(PlayMode.SINGLE, 1, 3, forward = true))
        assertEquals(0, nextIndex(PlayMode.SINGLE, 1, 3, forward = false))
        // SHUFFLE never stays on the song, and reaches every other one.
        val picks = (0 until 40).map { nextIndex(PlayMode.SHUFFLE, 1, 3, forward = true, random = Random(it)) }.toSet()
        assertEquals(setOf(0, 2), picks)
        assertEquals(0, nextIndex(PlayMode.SHUFFLE, 0, 1, forward = false))
        assertEquals(-1, nextIndex(PlayMode.LOOP, -1, 0, forward = true))

        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        val modes = (0 until 3).map { viewModel.togglePlayMode(); viewModel.playMode }
        assertEquals(listOf(PlayMode.SINGLE, PlayMode.SHUFFLE, PlayMode.LOOP), modes)
    }

    @Test fun playUrlChoiceFollowsTheStreamMode() {
        val direct = "http://cdn/a.mp3"
        val proxy = "http://backend/stream/a"
        assertEquals(direct to false, MusicApiService.choosePlayableUrl("0", direct, proxy))
        assertEquals(proxy to true, MusicApiService.choosePlayableUrl("1", direct, proxy))
        assertEquals(direct to false, MusicApiService.choosePlayableUrl("auto", direct, proxy))
        // Each mode falls back to the other link; a JSON null read as text counts as none.
        assertEquals(proxy to true, MusicApiService.choosePlayableUrl("0", "null", proxy))
        assertEquals(direct to false, MusicApiService.choosePlayableUrl("1", direct, ""))
        assertEquals(null to false, MusicApiService.choosePlayableUrl("auto", null, null))
    }

    // Its own quality keys: MusicApiService's URL cache outlives a test.
    @Test fun playUrlAnswersAndFailures() = runBlocking {
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                val found = MusicApiService.fetchMusicUrl("qq", "97773", "standard")
                assertNull(found.error)
                assertEquals("晴天", found.name)
                assertTrue(found.url!!.startsWith(backend.url + "/api/audio?"))
                assertEquals(found.directUrl, found.url)
                assertEquals("未找到该歌曲的播放链接", MusicApiService.fetchMusicUrl("qq", "0", "standard").error)
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
        // The backend gone: an answer from the cache, else the no-answer error.
        System.setProperty("music.backend.url", "http://127.0.0.1:9")
        try {
            assertEquals("晴天", MusicApiService.fetchMusicUrl("qq", "97773", "standard").name)
            assertEquals("服务器无响应", MusicApiService.fetchMusicUrl("qq", "97773", "lossless").error)
        } finally {
            System.clearProperty("music.backend.url")
        }
    }
}
