/*
 * Loading a plugin registers the host functions in a fresh engine, runs the prelude and then the
 * script, and waits for the inited event; the plugin's runtime and its table of pending calls are
 * then stored under the script's SHA-256. Each later action goes through call, which takes a
 * manager-wide id, puts a deferred into that plugin's table and evaluates __lx_call; the JS side
 * settles it through __lx_native_resolve or __lx_native_reject. The JSON answer is then read into
 * songs, item lists, a play URL or lyrics. unload drops the runtime and cancels its pending calls.
 */
package com.brinobex.music.data.lx

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * The loaded LX plugins, each in its own JS engine from jsFactory. A plugin announces its sources
 * with lx.send('inited', {sources}) and answers lx.on('request') calls: musicUrl, lyric, search, and
 * getAlbumInfo / getArtistWorks / getMusicSheetInfo for an item of an album, artist or sheet search.
 */
class LxPluginManager(
    private val contentResolver: ContentResolver,
    private val jsFactory: () -> QuickJSWrapper,
    private val logger: (String) -> Unit
) {
    data class SearchResult(val songs: List<Song>)

    /** One source a plugin serves, as its inited event gives it. */
    data class SourceInfo(val name: String, val actions: List<String>, val qualitys: List<String>)

    /**
     * A runtime owns its engine; the engine is destroyed when the plugin is unloaded or replaced
     * by a load with the same id.
     */
    private class Runtime(val entry: PluginEntry, val engine: QuickJSWrapper, val sources: Map<String, SourceInfo>)

    /**
     * Keyed by plugin id, the SHA-256 of the script text.
     */
    private val runtimes = ConcurrentHashMap<String, Runtime>()

    /** Reads the script at uri (file:// or content://) and loads it. */
    suspend fun load(uri: String, options: LuoxueRuntimeOptions, app: Application): Result<PluginEntry> = try {
        /**
         * The file is read on the IO dispatcher; a provider that gives no stream is turned into an
         * error.
         */
        val script = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(Uri.parse(uri))?.use { it.bufferedReader().readText() } ?: throw IllegalStateException("无法读取插件: $uri")
        }
        loadPluginFromScript(script, uri, options, app)
    } catch (e: Exception) {
        // Read and load errors come back as a failed Result, not as a thrown exception.
        Result.failure(e)
    }

    /** Runs the script in a new engine and waits for its inited event; a plugin loaded before under the same id is replaced. */
    suspend fun loadPluginFromScript(script: String, sourceUri: String, options: LuoxueRuntimeOptions, app: Application? = null): Result<PluginEntry> {
        // The id comes from the content, so the same script loaded from two uris gets one id, and
        // the later load replaces the earlier.
        val id = sha256(script)
        val info = LuoxuePluginManager.infoOf(script)
        val engine = jsFactory()
        // Used only in log lines; an unnamed plugin is shown by the first 8 hex characters of its
        // id.
        val name = info.name ?: id.take(8)
        return try {
            // A deferred completes only once, so a second inited event is ignored.
            val inited = CompletableDeferred<Map<String, SourceInfo>>()
            // Created before the script runs so resolve and reject below can reach it; it is
            // published in calls only once loading succeeds.
            val pending = ConcurrentHashMap<Int, CompletableDeferred<String>>()
            engine.setFunction("__lx_native_log") { args -> logger("[$name] ${args.firstOrNull()}"); null }
            // The second argument is the JSON text lx.send produced; events other than inited,
            // such as updateAlert, are only logged.
            engine.setFunction("__lx_native_send") { args ->
                if (args.getOrNull(0) == "inited") inited.complete(parseSources(args.getOrNull(1) as? String))
                else logger("[$name] ${args.getOrNull(0)}: ${args.getOrNull(1)}")
                null
            }
            // The HTTP answer arrives on an OkHttp thread, so the reply is posted to the engine's
            // own thread instead of being evaluated from there. Error and response are quoted as
            // string literals, and a missing one becomes JS null.
            engine.setFunction("__lx_native_request") { args ->
                val requestId = (args[0] as Number).toInt()
                val url = args[1] as String
                logger("[$name] request $url")
                LuoxuePluginManager.request(url, args.getOrNull(2) as? String ?: "{}", options) { error, response ->
                    engine.post("__lx_request_done($requestId, ${error?.let(JSONObject::quote) ?: "null"}, ${response?.let(JSONObject::quote) ?: "null"})") {
                        logger("[$name] ${it.message}")
                    }
                }
                null
            }
            // Removing before completing means an answer for a call that has already timed out,
            // whose entry call's finally removed, finds nothing and is dropped. A missing value is
            // read as the JSON "null".
            engine.setFunction("__lx_native_resolve") { args -> pending.remove((args[0] as Number).toInt())?.complete(args.getOrNull(1) as? String ?: "null"); null }
            engine.setFunction("__lx_native_reject") { args ->
                pending.remove((args[0] as Number).toInt())?.completeExceptionally(IllegalStateException(args.getOrNull(1) as? String ?: "插件出错"))
                null
            }
            // The prelude runs first so lx exists when the script's top level calls lx.on or
            // lx.send.
            engine.evaluate(LuoxuePluginManager.prelude(info, script), "lx-prelude.js")
            // The last path segment of the uri names the script in engine error messages.
            engine.evaluate(script, sourceUri.substringAfterLast('/'))
            // The plugin must send inited within options.timeoutMs; its lx.request calls during
            // that wait are answered through post.
            val sources = withTimeout(options.timeoutMs) { inited.await() }
            val entry = PluginEntry(id, sourceUri, info, sources.keys.toList(), PluginFormat.LX, true)
            calls[id] = pending
            // put returns the runtime this one replaces, whose engine is then destroyed.
            runtimes.put(id, Runtime(entry, engine, sources))?.engine?.destroy()
            logger("[$name] 已载入, 音源: ${sources.keys.joinToString()}")
            Result.success(entry)
        } catch (e: Exception) {
            // The new engine is destroyed on failure; runtimes is untouched, so a plugin already
            // loaded under this id stays loaded.
            engine.destroy()
            logger("[$name] 载入失败: ${e.message}")
            // A timeout becomes a readable error; other exceptions pass through unchanged.
            Result.failure(if (e is kotlinx.coroutines.TimeoutCancellationException) IllegalStateException("插件初始化超时") else e)
        }
    }

    /**
     * Per plugin id, the deferreds still waiting for the plugin's answer, keyed by call id.
     */
    private val calls = ConcurrentHashMap<String, ConcurrentHashMap<Int, CompletableDeferred<String>>>()
    /**
     * Shared by the calls of all plugins of this manager; the first id is 1.
     */
    private val nextCall = AtomicInteger()

    fun isPluginLoaded(id: String): Boolean = runtimes.containsKey(id)

    /**
     * Entries listed here were created with loaded set to true.
     */
    fun getAllPluginEntries(): List<PluginEntry> = runtimes.values.map { it.entry }

    /** The sources the plugin serves, with their actions and qualities. */
    fun sourcesOf(pluginId: String): Map<String, SourceInfo> = runtimes[pluginId]?.sources.orEmpty()

    /**
     * False when the plugin isn't loaded, the source is unknown, or the source doesn't list the
     * action.
     */
    fun sourceSupportsAction(pluginId: String, source: String, action: String): Boolean =
        runtimes[pluginId]?.sources?.get(source)?.actions?.contains(action) == true

    /** Stops the plugin's engine; it is no longer loaded. */
    fun unload(pluginId: String) {
        // The engine is stopped, then waiting calls are cancelled, so their callers get a
        // CancellationException instead of waiting for the timeout.
        runtimes.remove(pluginId)?.engine?.destroy()
        calls.remove(pluginId)?.values?.forEach { it.cancel() }
    }

    /**
     * Items without a name or title are dropped by songOf.
     */
    suspend fun search(pluginId: String, source: String, query: String, timeoutMs: Long, page: Int = 1, type: String = "music"): SearchResult =
        SearchResult(searchItems(pluginId, source, query, timeoutMs, page, type).mapNotNull { songOf(it, pluginId, source) })

    /** A page of the plugin's search of that type (music, album, artist, sheet): its items as it gives them, each with its source. */
    suspend fun searchItems(pluginId: String, source: String, query: String, timeoutMs: Long, page: Int = 1, type: String = "music"): List<JSONObject> {
        // The page size is fixed at 30.
        val info = JSONObject().put("keyword", query).put("page", page).put("limit", 30).put("type", type)
        // The source is written into each item so the item can later be handed back as rawJson.
        return itemsOf(call(pluginId, source, "search", info, timeoutMs)).onEach { it.put("source", source) }
    }

    /** The songs of an album, of an artist, of a song sheet: the plugin is handed the item its search gave (rawJson). */
    suspend fun getAlbumInfo(pluginId: String, source: String, rawJson: String, timeoutMs: Long): List<Song> = songsOf(pluginId, source, "getAlbumInfo", rawJson, timeoutMs)

    suspend fun getArtistWorks(pluginId: String, source: String, rawJson: String, timeoutMs: Long): List<Song> = songsOf(pluginId, source, "getArtistWorks", rawJson, timeoutMs)

    suspend fun getMusicSheetInfo(pluginId: String, source: String, rawJson: String, timeoutMs: Long): List<Song> = songsOf(pluginId, source, "getMusicSheetInfo", rawJson, timeoutMs)

    private suspend fun songsOf(pluginId: String, source: String, action: String, rawJson: String, timeoutMs: Long): List<Song> {
        // The three item actions share this; the page is always 1, and a blank rawJson becomes an
        // empty item.
        val info = JSONObject().put("item", JSONObject(rawJson.ifBlank { "{}" })).put("page", 1)
        return itemsOf(call(pluginId, source, action, info, timeoutMs)).mapNotNull { songOf(it, pluginId, source) }
    }

    // A list answer is a JSON array or an object holding it as "list".
    private fun itemsOf(answer: String): List<JSONObject> {
        // An answer such as [{...}] or {"list":[...]} both give the items, and any other object
        // gives an empty list; a bare value such as null is not an object, so JSONObject throws.
        val list = answer.trim().let { if (it.startsWith("[")) JSONArray(it) else JSONObject(it).optJSONArray("list") ?: JSONArray() }
        // Array elements that are not objects are skipped.
        return (0 until list.length()).mapNotNull { list.optJSONObject(it) }
    }

    suspend fun musicUrl(sourceId: String, platform: String, song: Song, timeoutMs: Long, quality: String): LxMusicUrlResult {
        // sourceId is the plugin id and platform the source key; quality is an LX key such as
        // 320k.
        val answer = call(sourceId, platform, "musicUrl", JSONObject().put("type", quality).put("musicInfo", musicInfoOf(song, platform)), timeoutMs)
        // Wrapping the answer as {"v":...} lets JSONObject parse any JSON value; for example a
        // bare string answer comes back as a String.
        val value = JSONObject("{\"v\":$answer}").opt("v")
        // A string is the URL with no headers, an object gives url and headers, and anything else
        // gives an empty URL.
        return when (value) {
            is String -> LxMusicUrlResult(value)
            is JSONObject -> LxMusicUrlResult(value.optString("url"), value.optJSONObject("headers")?.let { h -> h.keys().asSequence().associateWith { h.optString(it) } }.orEmpty())
            else -> LxMusicUrlResult("")
        }
    }

    suspend fun lyric(pluginId: String, source: String, song: Song, timeoutMs: Long): LxLyricsInfo? {
        val answer = call(pluginId, source, "lyric", JSONObject().put("musicInfo", musicInfoOf(song, source)), timeoutMs)
        // An answer that is not an object means no lyric; a missing lyric or tlyric field reads as
        // "".
        val o = JSONObject("{\"v\":$answer}").optJSONObject("v") ?: return null
        return LxLyricsInfo(o.optString("lyric"), o.optString("tlyric"))
    }

    /** Hands {source, action, info} to the plugin's request handler; the JSON of what its promise gives. */
    private suspend fun call(pluginId: String, source: String, action: String, info: JSONObject, timeoutMs: Long): String {
        // Both checks fail before any call id is taken or anything runs in the engine.
        val runtime = runtimes[pluginId] ?: throw IllegalStateException("插件未加载")
        if (source !in runtime.sources) throw IllegalStateException("插件不支持音源: $source")
        val id = nextCall.incrementAndGet()
        val answer = CompletableDeferred<String>()
        val pending = calls[pluginId] ?: throw IllegalStateException("插件未加载")
        // The deferred is registered before __lx_call is evaluated, so a resolve can't arrive
        // before there is an entry for it.
        pending[id] = answer
        try {
            val payload = JSONObject().put("source", source).put("action", action).put("info", info).toString()
            logger("[${runtime.entry.info.name ?: pluginId.take(8)}] $action $source")
            // The payload goes in as a quoted string literal, which __lx_call parses with
            // JSON.parse.
            runtime.engine.evaluate("__lx_call($id, ${JSONObject.quote(payload)})", "call.js")
            // When the plugin doesn't settle in time, withTimeout throws a
            // TimeoutCancellationException out of call.
            return withTimeout(timeoutMs) { answer.await() }
        } finally {
            // Runs on success, timeout and error alike, so the table keeps only calls still
            // waiting.
            pending.remove(id)
        }
    }

    private fun parseSources(json: String?): Map<String, SourceInfo> {
        // For example {"sources":{"kw":{"actions":["musicUrl"],"qualitys":["128k"]}}} gives key kw
        // with name "kw", since name falls back to the key, actions [musicUrl] and qualitys
        // [128k]; null JSON gives an empty map.
        val sources = JSONObject(json ?: "{}").optJSONObject("sources") ?: JSONObject()
        return sources.keys().asSequence().associateWith { key ->
            val s = sources.optJSONObject(key) ?: JSONObject()
            fun list(name: String) = s.optJSONArray(name)?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
            SourceInfo(s.optString("name", key), list("actions"), list("qualitys"))
        }
    }

    companion object {
        /**
         * The text is hashed as its UTF-8 bytes.
         */
        fun sha256(text: String): String = sha256(text.toByteArray(Charsets.UTF_8))

        /**
         * Lowercase hex, two digits per byte, 64 characters in all.
         */
        fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        /** The LX musicInfo of a song: the plugin's own item when the song came from it. */
        fun musicInfoOf(song: Song, source: String): JSONObject =
            song.pluginRawJson.takeIf { it.isNotBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() }
                ?: JSONObject().put("name", song.title).put("singer", song.artist).put("albumName", song.album).put("source", source)
                    .put("songmid", song.platformId).put("img", song.coverUrl)
                    .put("interval", "%02d:%02d".format(song.duration / 60_000, song.duration / 1000 % 60))

        /** A search item in LX's musicInfo shape (name, singer, albumName, interval "mm:ss", songmid, img) as a song. */
        fun songOf(o: JSONObject, pluginId: String, source: String): Song? {
            // "name" is preferred and "title" is the fallback; an item with neither is not a song.
            val title = o.optString("name").ifBlank { o.optString("title") }
            if (title.isBlank()) return null
            // The platform id is songmid, else id.
            val mid = o.optString("songmid").ifBlank { o.optString("id") }
            val interval = o.optString("interval")
            // A two-part interval "03:25" gives (3 * 60 + 25) * 1000 = 205000 ms, and an
            // unparsable part counts as 0. Any other shape, such as an empty string, reads
            // "duration" as seconds.
            val duration = interval.split(":").takeIf { it.size == 2 }?.let { (m, s) -> ((m.toLongOrNull() ?: 0) * 60 + (s.toLongOrNull() ?: 0)) * 1000 }
                ?: (o.optLong("duration") * 1000)
            // The id hashes "source:mid", so the same source and mid always give the same id; the
            // put in pluginRawJson also writes the source into o itself.
            return Song(
                id = "$source:$mid".hashCode().toLong(),
                title = title,
                artist = o.optString("singer").ifBlank { o.optString("artist") },
                album = o.optString("albumName"),
                duration = duration,
                coverUrl = o.optString("img"),
                platform = MusicApiService.platformKey(source),
                platformId = mid,
                lxPluginId = pluginId,
                lxSourceKey = source,
                pluginRawJson = o.put("source", source).toString()
            )
        }
    }
}
