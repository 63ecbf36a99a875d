package com.brinobex.music.data

/** One file of the crash-log folder, as the developer-mode list shows it. */
data class CrashLogEntry(
    val fileName: String,
    val isCrash: Boolean,
    val time: String,
    val sizeKB: Long,
    val content: String
)
