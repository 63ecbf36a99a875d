/*
 * Checks MusicApiService's lyric rules and two regex replacers, KrcLrcLineFormatter and
 * KuwoLyricUnescape. KRC lines become LRC, numeric entities are unescaped, LRC is parsed into
 * time-sorted LyricLines with translations merged by timestamp, and yrc and JSON credit lines are
 * parsed. The pure tests pass strings straight to the parsers. The last test points
 * music.platform.url at a StandIn server and clears lyricsCache first, so an earlier run's cached
 * result cannot answer in the server's place.
 */
package com.brinobex.music.data.api

import com.brinobex.music.StandIn
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.LyricWord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricRulesTest {
    @Test fun krcLineBecomesLrcLineAtItsStart() {
        val krc = "[61000,2500]<0,300,0>晴<300,400,0>天"
        // The regex groups are start, duration and body. The formatter turns start 61000 ms into
        // 01:01.000, drops the <offset,duration,0> word tags and ends the line with a newline.
        val lrc = Regex("\\[(\\d+),(\\d+)](.*)").replace(krc, KrcLrcLineFormatter)
        assertEquals("[01:01.000]晴天\n", lrc)
    }

    @Test fun kuwoEntitiesUnescapeWholeCodePoints() {
        val entity = Regex("&#(\\d+);")
        // &#127925; lies above the 16-bit range, yet it comes out as one whole code point (a
        // surrogate pair), not a truncated char.
        assertEquals("It's 🎵", entity.replace("It&#39;s &#127925;", KuwoLyricUnescape))
        // An entity whose number lies beyond any code point is left as written, and the replace
        // does not fail.
        assertEquals("&#99999999999;", entity.replace("&#99999999999;", KuwoLyricUnescape))
    }

    @Test fun lrcLinesSortByTimeTakeEachStampAndMergeTranslations() {
        // [00:10.5] reads as 10500 ms, the same as [00:10.50], so Chorus joins 副歌 as its
        // translation. A line with two stamps gives one line at each time, the [ti:] tag gives no
        // line, and the result is sorted by time.
        val lrc = "[ti:晴天]\n[00:10.5]副歌\n[00:01.20][00:20.00]重复\n[00:10.50]Chorus\n[01:02.345]末句"
        assertEquals(
            listOf(LyricLine(1200, "重复"), LyricLine(10500, "副歌", "Chorus"), LyricLine(20000, "重复"), LyricLine(62345, "末句")),
            MusicApiService.parseLrc(lrc)
        )
        // A translation LRC of its own: each line takes the text stamped with its time.
        val translations = MusicApiService.parseLrcToMap("[00:01.20]Again\n[00:30.00]Nowhere\n[00:20.00]")
        // The stamp at 20000 with empty text adds no map entry.
        assertEquals(mapOf(1200L to "Again", 30000L to "Nowhere"), translations)
        // A line with no translation stamped at its time stays without one.
        assertEquals(listOf(LyricLine(1200, "重复", "Again"), LyricLine(20000, "重复")),
            MusicApiService.mergeLyricTranslation(listOf(LyricLine(1200, "重复"), LyricLine(20000, "重复")), translations))
    }

    @Test fun yrcWordsKeepTheirTimesKrcWordsCountFromTheLineAndJsonLinesJoinTheirParts() {
        val yrc = "{\"t\":0,\"c\":[{\"tx\":\"作曲: \"},{\"tx\":\"某人\"}]}\n[1000,2000](1000,500,0)Hello (1500,1500,0)world"
        // The JSON line starting with { is dropped, and only the bracketed yrc line is kept.
        assertEquals("[1000,2000](1000,500,0)Hello (1500,1500,0)world", MusicApiService.extractYrcFromMixed(yrc))
        // Each yrc (start,duration,0) is absolute: Hello runs from 1000 to 1000 + 500 = 1500 and
        // world from 1500 to 3000. The line text is the words joined, with the space kept inside
        // its word.
        assertEquals(listOf(LyricLine(1000, "Hello world", words = listOf(LyricWord("Hello ", 1000, 1500), LyricWord("world", 1500, 3000)))),
            MusicApiService.parseYrc(MusicApiService.extractYrcFromMixed(yrc)))
        // Only the JSON line is read: the tx of each part in c is joined into one text at time t.
        assertEquals(listOf(LyricLine(0, "作曲: 某人")), MusicApiService.parseNeteaseJsonLyric(yrc))
        // Each krc <offset,duration,0> counts from the line start: 晴 runs from 61000 to 61300, and
        // 天 from 61000 + 300 = 61300 to 61700.
        assertEquals(listOf(LyricLine(61000, "晴天", words = listOf(LyricWord("晴", 61000, 61300), LyricWord("天", 61300, 61700)))),
            MusicApiService.parseLyricsWithParserAndCache("[61000,2500]<0,300,0>晴<300,400,0>天", "krc"))
    }

    /** Each platform's answer in its own format (stubs/Platform.java, from the catalogue) is told apart and parsed. */
    @Test fun eachPlatformsLyricIsToldByItsFormat() = runBlocking {
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            try {
                // Emptied so that each fetch below reaches the server rather than a cached entry.
                MusicApiService.lyricsCache.entries.clear()
                // QQ: LRC and its translation in one text.
                assertEquals(listOf(LyricLine(0, "Shape of You"), LyricLine(5000, "The club isn't the best place to find a lover", "夜店不是寻找爱人的最佳地点")),
                    MusicApiService.fetchLyricsDirect("qq", "2018921"))
                // NetEase: a JSON credit line, then yrc with each character's own time.
                val wy = MusicApiService.fetchLyricsDirect("网易云", "1901371647")
                assertEquals(listOf("孤勇者", "都是勇敢的", "你额头的伤口"), wy.map { it.text })
                assertEquals(LyricWord("是", 6000, 7000), wy[1].words[1])
                // Kugou: found by its hash, KRC whose word times count from the line's start.
                val kg = MusicApiService.fetchLyricsDirect("kugou", "32042828", "海阔天空", 326)
                assertEquals(listOf("海阔天空", "今天我寒夜里看雪飘过"), kg.map { it.text })
                assertEquals(LyricWord("天", 5500, 6000), kg[1].words[1])
                // Kuwo: lines with entities, as LRC.
                assertEquals(LyricLine(5000, "It's been a long day without you, my friend"), MusicApiService.fetchLyricsDirect("kw", "6749451")[1])
                // An id with no lyric on the server yields an empty list, not an exception.
                assertEquals(emptyList<LyricLine>(), MusicApiService.fetchLyricsDirect("qq", "0"))
            } finally {
                // Cleared in finally so that later tests do not reach a closed server.
                System.clearProperty("music.platform.url")
            }
        }
    }
}
