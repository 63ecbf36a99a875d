package com.brinobex.music.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlaylistLinkRulesTest {
    @Test fun linksShareTextsAndIdsGiveThePlatformAndId() {
        assertEquals("netease" to "2829883282", parsePlaylistLink("https://music.163.com/#/playlist?id=2829883282&userid=1", "qq"))
        assertEquals("netease" to "123456", parsePlaylistLink("https://y.music.163.com/m/playlist?app_version=9.0&id=123456", "qq"))
        assertEquals("qq" to "8995383783", parsePlaylistLink("https://y.qq.com/n/ryqq/playlist/8995383783", "netease"))
        assertEquals("qq" to "7993862959", parsePlaylistLink("https://i.y.qq.com/n2/m/share/details/taoge.html?platform=11&appshare=android_qq&id=7993862959", "netease"))
        assertEquals("kuwo" to "3567349593", parsePlaylistLink("http://www.kuwo.cn/playlist_detail/3567349593", "netease"))
        assertEquals("kugou" to "547134", parsePlaylistLink("https://www.kugou.com/yy/special/single/547134.html", "netease"))
        // A share text: the link in it decides, whatever the words around it.
        assertEquals("qq" to "6117630062", parsePlaylistLink("分享歌单《每日30首》 https://y.qq.com/n/ryqq/playlist/6117630062 @QQ音乐", "netease"))
        // A share text without a link: the platform it names and its longest run of digits.
        assertEquals("kugou" to "547134", parsePlaylistLink("酷狗歌单 酷狗经典 547134 2025", "netease"))
        // A bare id belongs to the platform chosen on the page.
        assertEquals("kuwo" to "3567349593", parsePlaylistLink(" 3567349593 ", "kuwo"))
        // A link to an unknown site, a playlist link without an id, nothing at all: no playlist.
        assertNull(parsePlaylistLink("https://example.com/playlist/123456", "netease"))
        assertNull(parsePlaylistLink("https://music.163.com/discover", "netease"))
        assertNull(parsePlaylistLink("   ", "netease"))
    }
}
