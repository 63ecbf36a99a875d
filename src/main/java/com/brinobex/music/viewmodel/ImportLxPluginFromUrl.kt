/*
 * Downloads a plugin script over HTTP(S), capped at 2MB, and treats it either as a JSON list of
 * plugin URLs to import one by one, or as a single script to hash-check, save under filesDir, load
 * and register. The single-script path writes the file first. Then, on the main thread, it
 * prepends the entry to lxPlugins, persists, rebuilds sources and adjusts the selected plugin,
 * source and API mode, and finally refreshes supported qualities. Every exception, from HTTP
 * errors and size overflow to load errors, is caught and returned as Result.failure instead of
 * being thrown.
 */
package com.brinobex.music.viewmodel

import android.app.Application
import android.net.Uri
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.lx.LuoxueRuntimeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.regex.Pattern

internal class ImportLxPluginFromUrl(private val viewModel: MusicViewModel, private val url: String) {
    suspend fun run(): Result<Unit> { return try {
        if (!url.startsWith("http://") && !url.startsWith("https://")) throw IllegalArgumentException("仅支持HTTP/HTTPS插件URL")
        val client = OkHttpClient().newBuilder()
            .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            .build()
        // 2 * 1024 * 1024 = 2,097,152 bytes, checked against both the declared Content-Length and
        // the running count of bytes actually read.
        val maxSize = 2 * 1024 * 1024 // 2MB

        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36")
            .build()

        val bytes = client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw IllegalStateException("下载失败: HTTP ${resp.code} ${resp.message}")
            resp.body?.let { body ->
                val contentLength = body.contentLength()
                // contentLength is -1 when the server doesn't declare it, so this check passes and
                // only the read loop enforces the cap.
                if (contentLength > maxSize) {
                    throw IllegalArgumentException("插件大小不能超过2MB (实际: $contentLength bytes)")
                }
                val stream = body.byteStream()
                val out = java.io.ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                var read: Int
                var totalRead = 0L
                try {
                    while (stream.read(buffer).also { read = it } > 0) {
                        totalRead += read
                        // Counting before writing means a 2,097,153-byte body throws on the chunk
                        // that crosses the cap, without buffering that chunk.
                        if (totalRead > maxSize) {
                            throw IllegalArgumentException("插件大小不能超过2MB")
                        }
                        out.write(buffer, 0, read)
                    }
                } finally {
                    // Closes the stream even when the cap throws; the response itself is closed by
                    // use.
                    stream.close()
                }
                out.toByteArray()
            } ?: throw IllegalStateException("下载内容为空")
        }

        val content = String(bytes, Charsets.UTF_8)

        // 多插件列表支持: 先尝试解析为JSON格式多插件列表
        val trimmed = content.trim()
        // Text starting with "{" is tried as a plugin list; unparseable JSON, or an object without
        // a non-empty plugins array, falls through to the single-script path.
        if (trimmed.startsWith("{")) {
            try {
                val json = org.json.JSONObject(trimmed)
                val pluginsArray = json.optJSONArray("plugins")
                if (pluginsArray != null && pluginsArray.length() > 0) {
                    var successCount = 0
                    val errors = mutableListOf<String>()
                    for (i in 0 until pluginsArray.length()) {
                        val entry = pluginsArray.getJSONObject(i)
                        val pluginUrl = entry.optString("url", "")
                        val pluginName = entry.optString("name", "未知")
                        if (pluginUrl.isBlank()) {
                            errors.add("$pluginName: 缺少url")
                            continue
                        }
                        try {
                            // Each entry goes back through the view model's import, so a listed
                            // URL may itself be a list; one failing entry doesn't stop the rest.
                            viewModel.importLxPluginFromUrl(pluginUrl).getOrThrow()
                            successCount++
                        } catch (e: Exception) {
                            errors.add("$pluginName: ${e.message}")
                        }
                    }
                    val summary = "多插件导入完成: 成功 $successCount/${pluginsArray.length()}" +
                        if (errors.isNotEmpty()) "，失败: ${errors.joinToString("; ")}" else ""
                    // Any success wins: with 3 entries and 1 imported, the result is success and
                    // the error summary is discarded.
                    if (successCount > 0) return Result.success(Unit)
                    return Result.failure(IllegalStateException(summary))
                }
            } catch (e: org.json.JSONException) {
                // 不是JSON格式,继续走单文件插件逻辑
            }
        }

        // 提取hash用于验证
        val hash = viewModel.sha256Hex(bytes)
        // The hash is taken over the raw downloaded bytes and checked with the decoded text before
        // anything is written to disk.
        viewModel.ensurePluginHashAllowed(hash, content)

        val dir = File(viewModel.getApplication<Application>().filesDir, "lx_plugins").apply { if (!exists()) mkdirs() }
        // Sanitize filename: extract last path segment of URL, strip query params, only allow alphanumeric and safe chars
        val rawName = url.substringAfterLast('/', url).substringBefore('?')
        val safeName = Pattern.compile("[^A-Za-z0-9._-]").matcher(rawName).replaceAll("_")
        // Names not ending in ".js" get a timestamped name instead.
        val finalName = if (safeName.endsWith(".js") && safeName.isNotBlank()) safeName else "plugin_${System.currentTimeMillis()}.js"
        val file = File(dir, finalName)
        // An existing file with the same name is overwritten.
        file.writeText(content, Charsets.UTF_8)
        val fileUri = Uri.fromFile(file).toString()
        // 统一用 loadPluginFromScript 加载
        val entry = viewModel.lxPluginManager.loadPluginFromScript(content, fileUri, LuoxueRuntimeOptions(), viewModel.getApplication<Application>()).getOrThrow()
        // A plugin whose id is already listed isn't added twice, but persisting, rebuilding
        // sources and selection still run.
        withContext(Dispatchers.Main) {
            if (viewModel.lxPlugins.none { it.id == entry.id }) {
                viewModel.lxPlugins = listOf(entry) + viewModel.lxPlugins
            }
            viewModel.persistPlugins()
            viewModel.rebuildSources()
            // Selection moves to the new plugin only when none is set or the current one isn't
            // loaded, so a working choice is kept.
            if (viewModel.lxSelectedPluginId.isBlank() || !viewModel.lxPluginManager.isPluginLoaded(viewModel.lxSelectedPluginId)) {
                viewModel.lxSelectedPluginId = entry.id
                LocalStorage.saveLxSelectedPluginId(viewModel.lxSelectedPluginId)
            }
            // Checked after rebuildSources so lxSources includes the new plugin; an entry with no
            // sources leaves the selected source empty.
            if (viewModel.lxSelectedSource.isBlank() || viewModel.lxSelectedSource !in viewModel.lxSources) {
                viewModel.lxSelectedSource = entry.sources.firstOrNull().orEmpty()
                LocalStorage.saveLxSelectedSource(viewModel.lxSelectedSource)
            }
            // Every successful single-script import switches apiMode to "lx_plugin" and saves it.
            viewModel.apiMode = "lx_plugin"
            LocalStorage.saveApiMode(viewModel.apiMode)
        }
        // Runs after the main-thread block, so it sees the updated selection and mode.
        viewModel.refreshActivePluginSupportedQualities()
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
    }
}
