package com.brinobex.music

import android.net.Uri

// ============ LX Music JS 插件导入 ============

// 从外部 Intent 的 Uri 导入 JS 插件，并用 Toast 提示结果。
internal suspend fun MainActivity.importLxPluginFromIntent(uri: Uri) {
    // Suspends until the import finishes; the toasts below run after it returns.
    val result = musicViewModel.importLxPlugin(uri)
    if (result.isSuccess) {
        android.widget.Toast.makeText(this, "JS插件导入成功", android.widget.Toast.LENGTH_SHORT).show()
    } else {
        // Falls back to a generic message when the failure carries no exception message.
        val msg = result.exceptionOrNull()?.message ?: "未知错误"
        android.widget.Toast.makeText(this, "导入失败: $msg", android.widget.Toast.LENGTH_LONG).show()
    }
}
