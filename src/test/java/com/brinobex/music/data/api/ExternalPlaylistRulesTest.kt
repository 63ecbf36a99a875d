/*
 * Checks the playlist-square helpers against NeteaseApi.java and Platform.java processes. NetEase
 * high-quality, hot and top lists must map into Playlist fields, and an unreachable server must
 * give empty lists. Recommended playlists merge by trimmed name and drop empty ids. A cover given
 * as text is cleaned, a looked-up cover is cached, and a list needing nothing comes back as the
 * same instance.
 */
package com.brinobex.music.data.api

import com.brinobex.music.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The playlist-square rules: NetEase's lists in Playlist's names, recommended playlists merged and their covers looked up once. */
@RunWith(RobolectricTestRunner::class)
class ExternalPlaylistRulesTest {
    /**
     * Clears both URLs so no later test reaches a process that has closed.
     */
    @After fun clear() {
        System.clearProperty("music.platform.url")
        System.clearProperty("music.netease.url")
    }

    @Test fun neteaseListsFillPlaylistsFieldsAndAnUnreachableServerGivesNone() = runBlocking {
        StandIn("NeteaseApi.java").use { netease ->
            System.setProperty("music.netease.url", netease.url)
            // single() requires the served data to hold exactly one 粤语 playlist.
            val cantonese = fetchNeteaseHighQualityPlaylists(cat = "粤语").single()
            // The cover URL is built on the NeteaseApi process's own address.
            assertEquals(listOf("经典粤语", "粤语电台", "netease", "13938849799", "${netease.url}/cover/13938849799.png"),
                listOf(cantonese.name, cantonese.creator, cantonese.platform, cantonese.originalId, cantonese.coverUrl))
            assertEquals(listOf("粤语", "怀旧"), cantonese.tags)
            assertEquals(2, cantonese.trackCount)
            // Hot playlists page on by offset; top lists come with NetEase as their creator.
            assertEquals(listOf("精选好歌", "经典粤语"), fetchNeteaseHotPlaylists(limit = 2, offset = 1).map { it.name })
            assertEquals(listOf("热歌榜" to "网易云音乐"), fetchNeteaseTopPlaylists().map { it.name to it.creator })
        }
        // Port 9 on localhost refuses connections, so each fetch fails and must give an empty list
        // rather than throw.
        System.setProperty("music.netease.url", "http://127.0.0.1:9")
        assertEquals(emptyList<Any>(), fetchNeteaseHighQualityPlaylists())
        assertEquals(emptyList<Any>(), fetchNeteaseTopPlaylists())
    }

    @Test fun recommendationsKeepTheFirstOfANameAndTheirCoversAreLookedUpOnceThenCached() = runBlocking {
        MusicApiService.init(RuntimeEnvironment.getApplication())
        val merged = mutableListOf<RecommendPlaylist>()
        val seen = linkedSetOf<String>()
        listOf(
            RecommendPlaylist("qq", "1", "夜跑"),
            RecommendPlaylist("netease", "2", " 夜跑 "),
            RecommendPlaylist("kuwo", "", "无id"),
            RecommendPlaylist("kugou", "3", "通勤")
        ).forEach { MusicApiService.addRecommendPlaylist(merged, seen, it) }
        // qq 夜跑 is kept. netease " 夜跑 " is dropped as the same name once trimmed, and kuwo is
        // dropped for its empty id. kugou 通勤 is kept.
        assertEquals(listOf("qq" to "1", "kugou" to "3"), merged.map { it.platform to it.playlistId })

        val playlists = listOf(
            RecommendPlaylist("kuwo", "3567349593", "酷我热门精选"),
            RecommendPlaylist("qq", "62", "飙升榜", coverUrl = "封面: http://covers/62.png")
        )
        val enriched = StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            MusicApiService.enrichRecommendPlaylistCovers(playlists, 10, 2).also {
                // The platform stand-in's image (cached from an earlier run, if any); the other's own address, cleaned.
                assertTrue(it[0].coverUrl!!.endsWith("/cover/kuwo/6749451.png"))
                // The qq cover comes as text around an address and is cut down to the address
                // without a lookup.
                assertEquals("http://covers/62.png", it[1].coverUrl)
            }
        }
        // With the platforms gone the cover found before comes from the cache; a list that needs
        // nothing comes back as it was.
        System.setProperty("music.platform.url", "http://127.0.0.1:9")
        // With port 9 in place, the kuwo cover can come only from the cache filled above.
        assertEquals(enriched, MusicApiService.enrichRecommendPlaylistCovers(playlists, 10, 2))
        // When no playlist needs a cover, the input list instance itself is returned.
        assertSame(enriched, MusicApiService.enrichRecommendPlaylistCovers(enriched, 10, 2))
        // With no reachable server and nothing cached, a missing cover stays null rather than
        // becoming an empty string.
        assertTrue(MusicApiService.enrichRecommendPlaylistCovers(listOf(RecommendPlaylist("kugou", "404", "无")), 10, 2).single().coverUrl == null)
    }
}
