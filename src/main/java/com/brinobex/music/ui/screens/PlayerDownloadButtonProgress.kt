/*
 * Supplies a download progress value, fixed at construction, on every call.
 */
package com.brinobex.music.ui.screens

/** 播放器下载按钮 — 提供当前下载进度 */
internal class PlayerDownloadButtonProgress(private val progress: Float) : () -> Float {
    override fun `invoke`(): Float {
        return this.progress
    }

}
