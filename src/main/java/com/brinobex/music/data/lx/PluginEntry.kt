package com.brinobex.music.data.lx

/** One imported plugin: id is the SHA-256 of its script, uri where the script is kept, sources its source keys. */
data class PluginEntry(
    val id: String,
    val uri: String,
    val info: PluginInfo,
    val sources: List<String>,
    val format: PluginFormat,
    val loaded: Boolean
)
