package com.brinobex.music.data.lx

/** What a plugin script's header comment tells of it (@name, @description, @version, @author, @homepage). */
data class PluginInfo(
    val name: String? = null,
    val description: String = "",
    val version: String = "",
    val author: String = "",
    val homepage: String = ""
)
