/*
 * Downloads an LX plugin over HTTPS with a 2 MB cap and decides what the body is. A JSON object
 * with a non-empty plugins array is imported item by item through importLxPluginFromUrl. Any other
 * body is handled as a single script: it is hashed, checked, written under filesDir/lx_plugins,
 * loaded, and then finished on the main dispatcher. Every exception is returned as Result.failure
 * rather than thrown.
 */
package com.brinobex.music.viewmodel

import android.net.Uri
import com.brinobex.music.data.lx.LuoxueRuntimeOptions
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

internal suspend fun MusicViewModel.importLxPluginFromUrlBody(url: String): Result<Unit> {
    return try {
        require(url.startsWith("https://")) { "仅支持HTTPS插件URL" }

        // 下载插件
        val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build()
        val client = okhttp3.OkHttpClient()
        // execute() blocks the calling thread until the response arrives.
        val response = client.newCall(request).execute()

        val bytes = response.use { resp ->
            if (!resp.isSuccessful) throw IllegalStateException("下载失败: HTTP ${resp.code}")
            val body = resp.body ?: throw IllegalStateException("下载内容为空")
            val contentLength = body.contentLength()
            // 2097152 is 2 × 1024 × 1024. An unknown length is reported as -1, so it passes this
            // check and the read loop enforces the limit instead.
            if (contentLength > 2097152L) throw IllegalArgumentException("插件大小不能超过2MB")
            body.byteStream().use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                var totalRead = 0L
                var read: Int
                while (input.read(buffer).also { read = it } > 0) {
                    totalRead += read
                    // Counting bytes as they arrive catches bodies that report no length or a
                    // wrong one. For example, 256 full 8192-byte reads total exactly 2097152 and
                    // are allowed, but a 257th read brings the total to 2105344 and aborts.
                    if (totalRead > 2097152L) throw IllegalArgumentException("插件大小不能超过2MB")
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
        }

        val scriptContent = String(bytes, Charsets.UTF_8)
        val trimmedContent = scriptContent.trim()

        // 检测含 plugins 数组的 JSON → 批量导入
        if (trimmedContent.startsWith("{")) {
            try {
                // JSON that has no plugins array or an empty one skips this branch and is handled
                // as a single script.
                val pluginsArr = org.json.JSONObject(trimmedContent).optJSONArray("plugins")
                if (pluginsArr != null && pluginsArr.length() > 0) {
                    val total = pluginsArr.length()
                    var success = 0
                    var failed = 0
                    val errors = mutableListOf<String>()
                    for (i in 0 until pluginsArr.length()) {
                        val item = pluginsArr.getJSONObject(i)
                        val itemUrl = item.optString("url", "")
                        val itemName = item.optString("name", "未知")
                        if (itemUrl.isBlank()) {
                            failed++
                            errors.add("$itemName: 缺少url")
                            continue
                        }
                        try {
                            importLxPluginFromUrl(itemUrl).getOrThrow()
                            success++
                        } catch (e: Exception) {
                            failed++
                            errors.add("$itemName: ${e.message}")
                        }
                    }
                    val resultMsg = buildString {
                        append("多插件导入完成: 成功 $success/$total")
                        if (errors.isNotEmpty()) append("，失败: ${errors.joinToString("; ")}")
                    }
                    // The batch counts as a success if at least one item imports. The summary
                    // message is returned only when every item fails, for example 0/3.
                    return if (success > 0) Result.success(Unit)
                    else Result.failure(IllegalStateException(resultMsg))
                }
                // JSON 但无效 plugins 数组，继续当单个插件处理
            } catch (_: org.json.JSONException) {
                // JSON 解析失败，继续当单个插件处理
            }
        }

        // 单插件处理
        val scriptHash = sha256Hex(bytes)
        // The hash is taken over the raw downloaded bytes, not the trimmed text.
        ensurePluginHashAllowed(scriptHash, scriptContent)

        // 保存到文件
        val pluginsDir = File(application.filesDir, "lx_plugins")
        if (!pluginsDir.exists()) pluginsDir.mkdirs()
        val urlPath = url.substringAfterLast('/').substringBefore('?')
        // Characters outside letters, digits, dot, underscore and hyphen become underscores, so
        // "my plugin.js" becomes "my_plugin.js". A name without .js, including an empty one from a
        // trailing slash, gets a timestamped name, and a file with the same name is overwritten.
        val rawName = urlPath.replace(Pattern.compile("[^A-Za-z0-9._-]").toRegex(), "_")
        val safeName = if (rawName.endsWith(".js") && rawName.isNotBlank()) rawName else "plugin_${System.currentTimeMillis()}.js"
        val outFile = File(pluginsDir, safeName)
        outFile.writeText(scriptContent, Charsets.UTF_8)

        val uriString = Uri.fromFile(outFile).toString()
        val options = LuoxueRuntimeOptions(timeoutMs = lxTimeoutMs, allowInsecureHttp = lxAllowHttp)
        val entry = lxPluginManager.loadPluginFromScript(scriptContent, sourceUri = uriString, options = options).getOrThrow()
        withContext(Dispatchers.Main) { importLxPluginFinish(entry, uriString) }
        Result.success(Unit)
    } catch (e: Exception) {
        // Failures from the HTTPS check, the download, the hash check, the file write or loading
        // all end up here.
        Result.failure(e)
    }
}
