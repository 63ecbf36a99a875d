/*
 * Covers play order and play URLs. It checks the pure nextIndex rule, the order togglePlayMode
 * cycles through, and what the real player plays after a song ends in SINGLE and SHUFFLE mode. It
 * also checks how MusicApiService chooses and fetches play URLs with the backend up and then
 * unreachable. The URL tests either clear MusicApiService's play URL cache or use quality keys of
 * their own, because that cache outlives a single test.
 */
package com.brinobex.music.viewmodel

import androidx.media3.common.Player
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.model.Song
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
        // LOOP wraps from the last index to the first going forward, and from 0 to the last going
        // back.
        assertEquals(0, nextIndex(PlayMode.LOOP, 2, 3, forward = true))
        assertEquals(2, nextIndex(PlayMode.LOOP, 0, 3, forward = false))
        // SINGLE repeats only a song that ends; a skip moves on.
        assertEquals(2, nextIndex(PlayMode.SINGLE, 1, 3, forward = true))
        assertEquals(0, nextIndex(PlayMode.SINGLE, 1, 3, forward = false))
        // SHUFFLE never stays on the song, and reaches every other one.
        val picks = (0 until 40).map { nextIndex(PlayMode.SHUFFLE, 1, 3, forward = true, random = Random(it)) }.toSet()
        assertEquals(setOf(0, 2), picks)
        // With one song there is no other to pick, so index 0 comes back.
        assertEquals(0, nextIndex(PlayMode.SHUFFLE, 0, 1, forward = false))
        // An empty list with no current song gives -1.
        assertEquals(-1, nextIndex(PlayMode.LOOP, -1, 0, forward = true))

        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        // Modes cycle from LOOP: one toggle gives SINGLE, and three bring it back to LOOP.
        val modes = (0 until 3).map { viewModel.togglePlayMode(); viewModel.playMode }
        assertEquals(listOf(PlayMode.SINGLE, PlayMode.SHUFFLE, PlayMode.LOOP), modes)
    }

    @Test fun aSongThatEndsIsFollowedAsThePlayModeSays() {
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            MusicApiService.playUrlCache.entries.clear()
            try {
                val app = RuntimeEnvironment.getApplication()
                val viewModel = MusicViewModel(app)
                // The listener on the helper's player counts each change into STATE_ENDED.
                val player = MusicPlaybackServiceHelper.getPlayer(app)
                var ends = 0
                player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) { if (state == Player.STATE_ENDED) ends++ }
                })
                val songs = listOf(Song(2, "七里香", "周杰伦", platform = "qq", platformId = "102065"), Song(3, "Shape of You", "Ed Sheeran", platform = "qq", platformId = "2018921"))
                viewModel.togglePlayMode()
                assertEquals(PlayMode.SINGLE, viewModel.playMode)
                viewModel.playPlaylist(songs, 0)
                // Each song is played from near its end.
                assertTrue(advanceUntil { player.isPlaying })
                // Seeking to 99% of the length makes the song end shortly, without playing it
                // through.
                viewModel.seekTo(0.99f)
                // SINGLE replays the ended song, so ends reaches 1 and the same title plays again.
                assertTrue(advanceUntil { ends == 1 && player.isPlaying })
                assertEquals("七里香", viewModel.currentSong?.title)
                // SHUFFLE over two songs goes to the other one.
                viewModel.togglePlayMode()
                viewModel.seekTo(0.99f)
                assertTrue(advanceUntil { ends == 2 && player.isPlaying })
                // The title is read from the player's media item, since that is what actually
                // plays after the shuffle pick.
                assertEquals("Shape of You", player.currentMediaItem?.mediaMetadata?.title)
                player.stop()
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }

    @Test fun playUrlChoiceFollowsTheStreamMode() {
        val direct = "http://cdn/a.mp3"
        val proxy = "http://backend/stream/a"
        // The Boolean in the pair tells whether the proxy link was chosen: mode 0 gives the direct
        // link and false, mode 1 gives the proxy and true.
        assertEquals(direct to false, MusicApiService.choosePlayableUrl("0", direct, proxy))
        assertEquals(proxy to true, MusicApiService.choosePlayableUrl("1", direct, proxy))
        // auto takes the direct link when both exist.
        assertEquals(direct to false, MusicApiService.choosePlayableUrl("auto", direct, proxy))
        // Each mode falls back to the other link; a JSON null read as text counts as none.
        assertEquals(proxy to true, MusicApiService.choosePlayableUrl("0", "null", proxy))
        assertEquals(direct to false, MusicApiService.choosePlayableUrl("1", direct, ""))
        // With neither link present the URL is null and the flag is false.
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
                // The backend's answer gives the same address as both url and directUrl.
                assertEquals(found.directUrl, found.url)
                assertEquals("未找到该歌曲的播放链接", MusicApiService.fetchMusicUrl("qq", "0", "standard").error)
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
        // The backend gone: an answer from the cache, else the no-answer error.
        System.setProperty("music.backend.url", "http://127.0.0.1:9")
        try {
            // This is answered from the cache that the first standard request filled, while
            // lossless was never cached and so gets the error.
            assertEquals("晴天", MusicApiService.fetchMusicUrl("qq", "97773", "standard").name)
            assertEquals("服务器无响应", MusicApiService.fetchMusicUrl("qq", "97773", "lossless").error)
        } finally {
            System.clearProperty("music.backend.url")
        }
    }
}
