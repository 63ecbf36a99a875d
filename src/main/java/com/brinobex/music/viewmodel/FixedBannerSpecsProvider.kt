/*
 * Holds the fixed set of banner entries. Each entry carries four strings: two display labels, a
 * platform name and a numeric id string. The list is built once, on first access.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.viewmodel.MusicViewModel.BannerSpec

/**
 * `by lazy` builds the list on first read and returns that same instance afterwards.
 */
internal val fixedBannerSpecs: List<BannerSpec> by lazy {
    listOf(
        BannerSpec("每日30首", "QQ音乐 · 每日推荐", "QQ音乐", "6117630062"),
        BannerSpec("热歌排行榜", "QQ音乐 · 飙升榜", "QQ音乐", "62"),
        BannerSpec("新歌推荐", "QQ音乐 · 新歌榜", "QQ音乐", "27"),
        BannerSpec("猜你喜欢", "QQ音乐 · 精选推荐", "QQ音乐", "8995383783"),
        BannerSpec("粤语老歌", "网易云 · 经典粤语", "网易云", "13938849799"),
        BannerSpec("好听的音乐", "网易云 · 精选好歌", "网易云", "12449928929"),
        BannerSpec("抖音热歌", "QQ音乐 · 热门抖音", "QQ音乐", "7993862959"),
    )
}
