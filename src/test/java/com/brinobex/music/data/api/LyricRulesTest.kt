package com.brinobex.music.data.api

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricRulesTest {
    @Test fun krcLineBecomesLrcLineAtItsStart() {
        val krc = "[61000,2500]<0,300,0>晴<300,400,0>天"
        val lrc = Regex("\\[(\\d+),(\\d+)](.*)").replace(krc, KrcLrcLineFormatter)
        assertEquals("[01:01.000]晴天\n", lrc)
    }

    @Test fun kuwoEntitiesUnescapeWholeCodePoints() {
        val entity = Regex("&#(\\d+);")
        assertEquals("It's 🎵", entity.replace("It&#39;s &#127925;", KuwoLyricUnescape))
        assertEquals("&#99999999999;", entity.replace("&#99999999999;", KuwoLyricUnescape))
    }
}
