/*
 * Loads each entry through the plugin manager and returns a list of the same order and size. A
 * successful load rebuilds the entry from the loaded data with a true flag. An exception keeps the
 * old fields with a false flag. For local scripts whose loaded name is blank, the info is parsed
 * again from the script text.
 */
package com.brinobex.music.viewmodel

import android.app.Application
import android.net.Uri
import com.brinobex.music.data.lx.LuoxuePluginManager
import com.brinobex.music.data.lx.LuoxueRuntimeOptions
import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.data.lx.PluginInfo
import java.io.File

/**
 * 载入并刷新每个插件的真实 info / sources / format；载入失败的插件保留原条目并标记为未载入。
 * 本地插件载入后名称为空时，从脚本原文重新解析 info。
 */
internal suspend fun loadPluginEntries(entries: List<PluginEntry>, model: MusicViewModel): List<PluginEntry> {
    val app = model.getApplication<Application>()
    return entries.map { entry ->
        try {
            val loaded = model.lxPluginManager.load(entry.uri, LuoxueRuntimeOptions(), app).getOrThrow()
            var info = loaded.info
            // Only these two schemes are re-read here; other uris keep the loaded info even when
            // its name is blank.
            val isLocal = entry.uri.startsWith("file://") || entry.uri.startsWith("content://")
            if (info.name.isNullOrBlank() && isLocal) {
                val raw = try {
                    when {
                        entry.uri.startsWith("file://") -> {
                            val path = Uri.parse(entry.uri).path
                            File(path).reader().use { it.readText() }
                        }
                        else -> {
                            // A null stream becomes an empty string, which the blank check below
                            // treats like a failed read.
                            app.contentResolver.openInputStream(Uri.parse(entry.uri))?.use { inp ->
                                inp.bufferedReader().readText()
                            } ?: ""
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                if (!raw.isNullOrBlank()) {
                    try {
                        val method = LuoxuePluginManager::class.java
                            .getDeclaredMethod("parsePluginInfo", String::class.java)
                        method.isAccessible = true
                        // Passing null as the receiver invokes parsePluginInfo as a static method
                        // on the raw script text.
                        val parsed = method.invoke(null, raw) as PluginInfo
                        // A parse result with a blank name is discarded, so the fallback never
                        // swaps one nameless info for another.
                        if (!parsed.name.isNullOrBlank()) info = parsed
                    } catch (e: Exception) {
                        // 解析失败时沿用载入得到的 info
                    }
                }
            }
            PluginEntry(loaded.id, loaded.uri, info, loaded.sources, loaded.format, true)
        } catch (e: Exception) {
            entry.copy(entry.id, entry.uri, entry.info, entry.sources, entry.format, false)
        }
    }
}
