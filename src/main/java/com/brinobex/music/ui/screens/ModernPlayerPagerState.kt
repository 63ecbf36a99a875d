package com.brinobex.music.ui.screens

/** 现代化播放器 pagerState 的页数，pageCount 为常量 */
internal object ModernPlayerPagerState : () -> Int {
    /**
     * The page count is always 3 and never changes at runtime.
     */
    override fun `invoke`(): Int {
        return 3
    }

}
