package com.brinobex.music.data.api

import android.content.Context
import com.brinobex.music.data.BackendClient
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.LyricWord
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The app's network facade: its own backend (base URL: the setting music.backend.url) and the music
 * platforms (base URL: the setting music.platform.url), with small in-memory caches and a cover
 * cache kept on disk. The fragments in data/api are its members or extensions.
 */
object MusicApiService {
    /** A time-limited cache; an entry past its lifetime reads as missing. */
    class Cache<T> {
        /**
         * Each value is paired with its expiry time in epoch ms.
         */
        internal val entries = ConcurrentHashMap<String, Pair<Long, T>>()
    }

    data class InitData(val hot: List<Song>, val rising: List<Song>, val latest: List<Song>, val original: List<Song>)

    /** A platform playlist as imported: its name, cover and songs. */
    data class PlaylistImport(val name: String, val coverUrl: String, val songs: List<Song>)

    val hotChartCache = Cache<List<Song>>()

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).build()
    /**
     * Built from client, so it shares its connection pool and connect timeout. Only the read
     * timeout is longer, 20 s.
     */
    val longClient: OkHttpClient = client.newBuilder().readTimeout(20, TimeUnit.SECONDS).build()

    val platformBaseUrl: String
        get() = System.getProperty("music.platform.url") ?: "http://127.0.0.1:8788"

    private var cacheDir: File? = null

    /** Gives the cover cache its folder; called once the app's context exists. */
    fun init(context: Context) {
        cacheDir = context.applicationContext.cacheDir
    }

    fun <T> cacheGet(cache: Cache<T>, key: String): T? {
        val (expires, value) = cache.entries[key] ?: return null
        // An entry whose expiry equals the current time already counts as expired.
        if (System.currentTimeMillis() < expires) return value
        // Expired entries are only removed when read.
        cache.entries.remove(key)
        return null
    }

    fun <T> cacheSet(cache: Cache<T>, key: String, value: T, ttlMs: Long) {
        // ttlMs is counted from now, e.g. 180000 keeps the entry 3 minutes.
        cache.entries[key] = (System.currentTimeMillis() + ttlMs) to value
    }

    /** GET url; the body, or null when it can't be reached or answers non-2xx, after up to [tries] attempts. */
    private suspend fun get(url: String, client: OkHttpClient = this.client, tries: Int = 1): String? = withContext(Dispatchers.IO) {
        // A tries value below 1 still makes one attempt.
        repeat(tries.coerceAtLeast(1)) {
            try {
                // Non-2xx answers and exceptions both lead to another attempt. The first success
                // leaves at once, even with a null body. use closes every response.
                client.newCall(Request.Builder().url(url).build()).execute().use { r ->
                    if (r.isSuccessful) return@withContext r.body?.string()
                }
            } catch (e: Exception) {
            }
        }
        null
    }

    /** GET on the app's backend: path is appended to its base URL. */
    suspend fun serverGet(path: String, client: OkHttpClient = this.client, retries: Int = 1): String? =
        get(BackendClient.baseUrl.trimEnd('/') + path, client, retries)

    private suspend fun platformGet(path: String): String? = get(platformBaseUrl.trimEnd('/') + path)

    /** Songs of a backend answer: {"data":[...]} or a bare array; entries without a title are skipped. */
    fun parseSongArray(text: String?): List<Song> {
        if (text.isNullOrBlank()) return emptyList()
        // After leading whitespace, "[" means a bare array; anything else is parsed as an object.
        // Malformed JSON throws to the caller.
        val items = if (text.trimStart().startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("data") ?: return emptyList()
        // Array items that are not objects are skipped.
        return (0 until items.length()).mapNotNull { i -> items.optJSONObject(i)?.let(::parseSong) }
    }

    private fun parseSong(o: JSONObject): Song? {
        val title = o.optString("title").ifBlank { o.optString("name") }
        if (title.isBlank()) return null
        val platform = o.optString("platform")
        val platformId = o.optString("platformId").ifBlank { o.optString("songId") }
        return Song(
            id = o.optLong("id").takeIf { it != 0L } ?: "$platform:$platformId".hashCode().toLong(),
            title = title,
            artist = o.optString("artist"),
            album = o.optString("album"),
            duration = o.optLong("duration"),
            coverUrl = o.optString("cover").ifBlank { o.optString("coverUrl") },
            platform = platform,
            platformId = platformId,
            lrcText = o.optString("lyric").takeIf { it.isNotBlank() }
        )
    }

    /** The platforms' keys for the names songs and banners carry (网易云, QQ音乐, ...). */
    fun platformKey(platform: String): String = when {
        // Checked in order, so a name is matched by the first platform it mentions. Any other name
        // is only lowercased.
        platform.contains("网易") || platform == "wy" -> "netease"
        platform.contains("QQ") || platform == "tx" -> "qq"
        platform.contains("酷狗") || platform == "kg" -> "kugou"
        platform.contains("酷我") || platform == "kw" -> "kuwo"
        else -> platform.lowercase()
    }

    /**
     * Form encoding: spaces become "+".
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    suspend fun fetchNeteaseHotChart(): List<SongWithSource> = com.brinobex.music.data.api.fetchNeteaseHotChart()

    suspend fun fetchNewSongs(): List<Song> = com.brinobex.music.data.api.fetchNewSongs()

    suspend fun enrichMissingSongCovers(songs: List<Song>, limit: Int, concurrency: Int): List<Song> =
        com.brinobex.music.data.api.enrichMissingSongCovers(songs, limit, concurrency)

    /** A platform playlist by its id; null when the platform has none or can't be reached. */
    suspend fun fetchPlaylistImport(platform: String, playlistId: String): PlaylistImport? {
        val text = platformGet("/${platformKey(platform)}/playlist?id=${enc(playlistId)}") ?: return null
        val o = JSONObject(text)
        // The songs array is serialized again so parseSongArray takes its bare-array form. A
        // missing array gives no songs.
        return PlaylistImport(o.optString("name"), firstValidImageUrl(o.optString("cover")), parseSongArray(o.optJSONArray("songs")?.toString()))
    }

    // Song covers found by lookup, by "platform:id", kept in the cache folder across starts.
    private val songCovers = ConcurrentHashMap<String, String>()
    @Volatile private var songCoversLoaded = false
    @Volatile private var songCoversDirty = false
    /**
     * Null until init(): loads then find nothing, and flushes write nothing.
     */
    private val songCoverFile get() = cacheDir?.let { File(it, "song_covers.json") }

    /**
     * The flag is checked without the lock first, then again inside it, so only one thread reads
     * the file.
     */
    fun ensureSongCoverCacheLoaded() {
        if (songCoversLoaded) return
        synchronized(songCovers) {
            if (songCoversLoaded) return
            try {
                songCoverFile?.takeIf { it.exists() }?.let { f ->
                    val o = JSONObject(f.readText())
                    // putIfAbsent lets covers cached before the load win over the file's. An
                    // unreadable file is ignored and still counts as loaded.
                    o.keys().forEach { k -> songCovers.putIfAbsent(k, o.getString(k)) }
                }
            } catch (e: Exception) {
            }
            songCoversLoaded = true
        }
    }

    fun cachedSongCover(platform: String, platformId: String): String? = songCovers["${platformKey(platform)}:$platformId"]

    fun cacheSongCover(platform: String, platformId: String, url: String, flush: Boolean) {
        songCovers["${platformKey(platform)}:$platformId"] = url
        // Set even when the URL is unchanged, unlike cacheRecommendCover().
        songCoversDirty = true
        if (flush) flushSongCoverCacheIfDirty()
    }

    fun flushSongCoverCacheIfDirty() {
        if (!songCoversDirty) return
        synchronized(songCovers) {
            try {
                // The whole map is rewritten each time. A failed write keeps the flag set, so the
                // next flush tries again. Without a cache folder nothing is written and the flag
                // is still cleared.
                songCoverFile?.writeText(JSONObject(songCovers as Map<*, *>).toString())
                songCoversDirty = false
            } catch (e: Exception) {
            }
        }
    }

    /** NetEase's batch song detail: each id's album picture. */
    suspend fun fetchNeteaseCovers(ids: List<Long>): Map<Long, String> {
        if (ids.isEmpty()) return emptyMap()
        // Both parameters are bracketed, comma-joined lists with one element per id, in the same
        // order.
        val c = ids.joinToString(",", "[", "]", transform = NeteaseCoverCParam)
        val idList = ids.joinToString(",", "[", "]", transform = NeteaseCoverIdsParam)
        val text = platformGet("/netease/song/detail?c=${enc(c)}&ids=${enc(idList)}") ?: return emptyMap()
        val songs = JSONObject(text).optJSONArray("songs") ?: return emptyMap()
        return (0 until songs.length()).mapNotNull { i ->
            val s = songs.optJSONObject(i) ?: return@mapNotNull null
            val pic = s.optJSONObject("al")?.optString("picUrl").orEmpty()
            // Songs without an album picture are left out, so some ids may be missing from the
            // map.
            if (pic.isBlank()) null else s.optLong("id") to pic
        }.toMap()
    }

    /** The song's cover from its own platform; null when it has none. */
    suspend fun fetchOfficialCoverForSong(song: Song): String? {
        val text = platformGet("/${platformKey(song.platform)}/song/cover?id=${enc(song.platformId)}") ?: return null
        return JSONObject(text).optString("cover").ifBlank { null }
    }

    /** The first http(s) address in text, or "" when there is none. */
    fun firstValidImageUrl(text: String?): String =
        Regex("https?://[^\\s\"',]+").find(text.orEmpty())?.value.orEmpty()

    // ---- Play URLs (FetchMusicUrl.kt) ----

    // "p:platform:songId:quality" -> MusicUrlResult, kept 3 minutes.
    val playUrlCache = Cache<MusicUrlResult>()

    suspend fun fetchMusicUrl(platform: String, songId: String, quality: String): MusicUrlResult =
        com.brinobex.music.data.api.fetchMusicUrl(platform, songId, quality)

    /**
     * Picks the URL to play and whether it is the proxied one: stream "0" wants the direct link,
     * "1" the backend's proxy, "auto" the direct link when there is one; each falls back to the other.
     */
    fun choosePlayableUrl(streamMode: String, directUrl: String?, proxyUrl: String?): Pair<String?, Boolean> {
        // The literal text "null" counts as no URL.
        val direct = directUrl?.takeIf { it.isNotBlank() && it != "null" }
        val proxy = proxyUrl?.takeIf { it.isNotBlank() && it != "null" }
        return when {
            // Only "1" puts the proxy first; "0", "auto" and any other value take the direct link
            // first. E.g. ("1", "d", null) → ("d", false).
            streamMode == "1" && proxy != null -> proxy to true
            direct != null -> direct to false
            else -> proxy to (proxy != null)
        }
    }

    // ---- Search (SearchMusicByKeyword.kt, MusicViewModel.searchByPlugin) ----

    /** One page of the backend's song search over title, artist and album; throws when it can't be reached. */
    suspend fun searchByKeyword(query: String, platform: String = "", offset: Int = 0, limit: Int = 30): List<Song> =
        parseSongArray(
            serverGet("/api/search?keyword=${enc(query)}&platform=${enc(platform)}&offset=$offset&limit=$limit")
                ?: throw java.io.IOException("无法连接服务器")
        )

    // ---- External playlists: the NetEase-API-style server, platform playlist lists, recommended covers ----

    /** The NetEase-API-style server (setting music.netease.url): high-quality and top lists. */
    val neteaseApiBaseUrl: String
        get() = (System.getProperty("music.netease.url") ?: "http://203.0.113.1:3000").trimEnd('/')

    /** GET url; the body, or null when it can't be reached or answers non-2xx. */
    suspend fun searchGet(url: String): String? = get(url)

    /** GET on the platforms' APIs: path is appended to their base URL. */
    suspend fun platformText(path: String): String? = platformGet(path)

    /** The JSON object in text, even with a callback wrapper or a BOM around it; null when there is none. */
    fun parseLooseJsonObject(text: String): JSONObject? {
        // Takes from the first "{" to the last "}", e.g. cb({"a":1}) → {"a":1}. Invalid JSON there
        // gives null.
        val start = text.indexOf('{')
        val end = text.lastIndexOf('}')
        if (start < 0 || end < start) return null
        return try { JSONObject(text.substring(start, end + 1)) } catch (e: Exception) { null }
    }

    suspend fun fetchQQOfficialFeaturedPlaylists(limit: Int) = fetchOfficialFeatured("qq", limit)
    suspend fun fetchNeteaseOfficialFeaturedPlaylists(limit: Int) = fetchOfficialFeatured("netease", limit)
    suspend fun fetchKuwoOfficialFeaturedPlaylists(limit: Int) = fetchOfficialFeatured("kuwo", limit)
    suspend fun fetchKugouOfficialFeaturedPlaylists(limit: Int) = fetchOfficialFeatured("kugou", limit)

    /** The platform's own recommended playlists; empty when it can't be reached. */
    private suspend fun fetchOfficialFeatured(platform: String, limit: Int): List<RecommendPlaylist> {
        val text = platformGet("/$platform/songlist?sort=recommend&page=1&limit=$limit") ?: return emptyList()
        val list = parseLooseJsonObject(text)?.optJSONArray("list") ?: return emptyList()
        return (0 until list.length()).mapNotNull { i -> list.optJSONObject(i) }.map {
            // A list item without a usable cover gets null, not "".
            RecommendPlaylist(platform, it.optString("id"), it.optString("name"), firstValidImageUrl(it.optString("cover")).ifBlank { null }, it.optLong("playCount"))
        }
    }

    /** Adds item unless it has no id or name, or a playlist of that name is in already. */
    fun addRecommendPlaylist(merged: MutableList<RecommendPlaylist>, seen: MutableSet<String>, item: RecommendPlaylist) {
        if (item.playlistId.isBlank() || item.name.isBlank()) return
        // Names are compared trimmed and lowercased across all platforms, so the first playlist of
        // a name wins.
        if (seen.add(item.name.trim().lowercase())) merged += item
    }

    // Recommended playlists' covers found by lookup, by "platform:id", kept in the cache folder across starts.
    private val recommendCovers = ConcurrentHashMap<String, String>()
    @Volatile private var recommendCoversLoaded = false
    @Volatile private var recommendCoversDirty = false
    private val recommendCoverFile get() = cacheDir?.let { File(it, "recommend_covers.json") }

    fun ensureRecommendCoverCacheLoaded() {
        if (recommendCoversLoaded) return
        synchronized(recommendCovers) {
            if (recommendCoversLoaded) return
            try {
                recommendCoverFile?.takeIf { it.exists() }?.let { f ->
                    val o = JSONObject(f.readText())
                    o.keys().forEach { k -> recommendCovers.putIfAbsent(k, o.getString(k)) }
                }
            } catch (e: Exception) {
            }
            recommendCoversLoaded = true
        }
    }

    /**
     * "" when no cover is cached.
     */
    fun cachedRecommendCover(platform: String, playlistId: String): String = recommendCovers["${platformKey(platform)}:$playlistId"].orEmpty()

    fun cacheRecommendCover(platform: String, playlistId: String, url: String, flush: Boolean) {
        // put returns the previous URL; the file is marked dirty only when the URL changed.
        if (recommendCovers.put("${platformKey(platform)}:$playlistId", url) != url) recommendCoversDirty = true
        if (flush) flushRecommendCoverCacheIfDirty()
    }

    fun flushRecommendCoverCacheIfDirty() {
        if (!recommendCoversDirty) return
        synchronized(recommendCovers) {
            try {
                recommendCoverFile?.writeText(JSONObject(recommendCovers as Map<*, *>).toString())
                recommendCoversDirty = false
            } catch (e: Exception) {
            }
        }
    }

    /** A recommended playlist's cover from its platform's playlist detail; "" when none is found. */
    suspend fun fetchDetailCover(playlist: RecommendPlaylist): String =
        coroutineScope { lookupRecommendPlaylistCovers(listOf(0 to playlist), Semaphore(1)) }.firstOrNull()?.third.orEmpty()

    /** The cover of the platform's playlist (the name is not needed to find it by id). */
    suspend fun fetchOfficialRecommendPlaylistCover(platform: String, playlistId: String, name: String): String? =
        fetchPlaylistImport(platform, playlistId)?.coverUrl

    // ---- Lyrics (FetchLyrics.kt, FetchLyricsDirect.kt): the parsers of the platforms' formats and their direct lyric APIs ----

    // Parsed lyrics by "l:platform:songId" (backend) and "ld:platform:songId" (direct), kept 10 minutes.
    val lyricsCache = Cache<List<LyricLine>>()

    // KRC and yrc parses by parser and text, so the same lyric is parsed once.
    private val parsedLyrics = ConcurrentHashMap<String, List<LyricLine>>()

    /**
     * Matches [mm:ss], [mm:ss.xx] and [mm:ss:xx]; minutes may exceed 59.
     */
    private val lrcTag = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")

    private fun lrcTimeMs(m: MatchResult): Long {
        val (min, sec, frac) = m.destructured
        // The fraction is read as milliseconds from its first three digits: "5" → 500, "12" → 120,
        // "1234" → 123.
        val fracMs = if (frac.isEmpty()) 0L else (frac + "00").take(3).toLong()
        // E.g. [01:02.50] → 60000 + 2000 + 500 = 62500.
        return min.toLong() * 60_000 + sec.toLong() * 1000 + fracMs
    }

    /** Time → text of each timed LRC line (a line with several stamps counts for each); tag lines like [ar:...] are skipped. */
    private fun lrcEntries(text: String?): List<Pair<Long, String>> = text.orEmpty().lines().flatMap { raw ->
        val line = raw.trim()
        // Stamps count only when they follow one another from the start of the line. A tag like
        // [ar:...] does not match, so its line gives no entries.
        val stamps = generateSequence(lrcTag.matchAt(line, 0)) { m -> lrcTag.matchAt(line, m.range.last + 1) }.toList()
        // The text is everything after the last stamp, shared by each of the line's stamps.
        val body = line.substring(stamps.lastOrNull()?.range?.last?.plus(1) ?: 0).trim()
        stamps.map { lrcTimeMs(it) to body }
    }

    /**
     * LRC lines by time. A second line at a time already taken is that line's translation, as the
     * platforms send the original and the translated lyric in one text.
     */
    fun parseLrc(text: String?): List<LyricLine> {
        // Keyed by time in the order first seen. Once a translation is set, any further line at
        // that time is dropped.
        val lines = LinkedHashMap<Long, LyricLine>()
        for ((time, body) in lrcEntries(text)) {
            val first = lines[time]
            if (first == null) lines[time] = LyricLine(time, body)
            else if (first.ttext.isEmpty() && body.isNotBlank() && body != first.text) lines[time] = first.copy(ttext = body)
        }
        // Sorted because lines with several stamps add times out of order.
        return lines.values.sortedBy { it.timeMs }.also { lastParsedLyricsData = it }
    }

    /** A translation LRC as time → text, blank lines left out. */
    fun parseLrcToMap(text: String): Map<Long, String> =
        lrcEntries(text).filter { it.second.isNotBlank() }.toMap()

    /** Gives each line the translation stamped with its time. */
    fun mergeLyricTranslation(lines: List<LyricLine>, translations: Map<Long, String>): List<LyricLine> =
        lines.map { line -> translations[line.timeMs]?.takeIf { it != line.text }?.let { line.copy(ttext = it) } ?: line }

    /**
     * Anchored: [start,duration] at the line's start, then the rest of the line.
     */
    private val timedLine = Regex("""^\[(\d+),(\d+)](.*)$""")

    /** Lines of [start,duration] lines whose words are tagged by word: the words' times from tag(groups). */
    private fun parseTimedWords(text: String, wordTag: Regex, wordStart: (lineStart: Long, tagStart: Long) -> Long): List<LyricLine> =
        text.lines().mapNotNull { raw ->
            val m = timedLine.find(raw.trim()) ?: return@mapNotNull null
            val start = m.groupValues[1].toLong()
            val body = m.groupValues[3]
            val tags = wordTag.findAll(body).toList()
            val words = tags.mapIndexed { i, tag ->
                val from = wordStart(start, tag.groupValues[1].toLong())
                // A word's text runs to the next tag, or to the end of the line.
                val end = if (i + 1 < tags.size) tags[i + 1].range.first else body.length
                // A word ends at its start plus its tagged duration.
                LyricWord(body.substring(tag.range.last + 1, end), from, from + tag.groupValues[2].toLong())
            }.filter { it.text.isNotEmpty() }
            // A line without word tags keeps its plain text and has no words.
            LyricLine(start, if (tags.isEmpty()) body.trim() else words.joinToString("") { it.text }, words = words)
        }.sortedBy { it.timeMs }.also { lastParsedLyricsData = it }

    /** NetEase's yrc: [start,duration](wordStart,wordDuration,0)word..., word times absolute. */
    fun parseYrc(text: String): List<LyricLine> =
        parseTimedWords(text, Regex("""\((\d+),(\d+),-?\d+\)""")) { _, wordStart -> wordStart }

    /** Kugou's KRC: [start,duration]<offset,duration,0>word..., word offsets from the line's start. */
    fun parseKrc(text: String): List<LyricLine> =
        parseTimedWords(text, Regex("""<(-?\d+),(-?\d+)(?:,-?\d+)?>""")) { lineStart, offset -> lineStart + offset }

    /** NetEase's JSON lines ({"t":ms,"c":[{"tx":text},...]}, one a line), for credits and lyrics sent that way. */
    fun parseNeteaseJsonLyric(text: String): List<LyricLine> = text.lines().mapNotNull { raw ->
        val line = raw.trim()
        // Lines that are not JSON objects are skipped, and malformed ones too (the catch below).
        if (!line.startsWith("{")) return@mapNotNull null
        try {
            val o = JSONObject(line)
            val parts = o.optJSONArray("c") ?: return@mapNotNull null
            // A missing "t" gives time 0.
            LyricLine(o.optLong("t"), (0 until parts.length()).joinToString("") { parts.optJSONObject(it)?.optString("tx").orEmpty() })
        } catch (e: Exception) {
            null
        }
    }.sortedBy { it.timeMs }.also { lastParsedLyricsData = it }

    /** The yrc lines of a text that mixes them with JSON lines; "" when it has none. */
    fun extractYrcFromMixed(text: String): String =
        text.lines().map { it.trim() }.filter { timedLine.containsMatchIn(it) && it.contains("](") }.joinToString("\n")

    /** Parses with the named parser ("krc" or "yrc"), once per text. */
    fun parseLyricsWithParserAndCache(text: String, parser: String): List<LyricLine> =
        parsedLyrics.getOrPut("$parser:${text.hashCode()}:${text.length}") { if (parser == "krc") parseKrc(text) else parseYrc(text) }
            .also { lastParsedLyricsData = it }

    suspend fun fetchLyricsDirect(platform: String, songId: String, songName: String = "", intervalSec: Int = 0): List<LyricLine> =
        com.brinobex.music.data.api.fetchLyricsDirect(platform, songId, songName, intervalSec)

    /** QQ Music's lyric and its translation (each Base64), as one LRC text. */
    suspend fun fetchQQLyricDirect(songId: String): String {
        // An unreachable platform gives ""; an answer that is not JSON throws to the caller.
        val o = JSONObject(platformGet("/qq/lyric?songmid=${enc(songId)}&format=json") ?: return "")
        // The MIME decoder tolerates line breaks in the Base64. The bytes are read with Android's
        // default charset, UTF-8.
        fun decoded(key: String) = o.optString(key).takeIf { it.isNotBlank() }?.let { String(java.util.Base64.getMimeDecoder().decode(it)) }.orEmpty()
        // Original first, then translation, so parseLrc takes the second line at each time as the
        // translation.
        return listOf(decoded("lyric"), decoded("trans")).filter { it.isNotBlank() }.joinToString("\n")
    }

    /** NetEase: the word-timed yrc when it has one, else the LRC with its translation. */
    suspend fun fetchWyLyricDirect(songId: String): String {
        val o = JSONObject(platformGet("/netease/lyric?id=${enc(songId)}&lv=-1&tv=-1&yv=-1") ?: return "")
        fun lyric(key: String) = o.optJSONObject(key)?.optString("lyric").orEmpty()
        // The yrc wins when present; otherwise LRC and translation are joined in the order
        // parseLrc expects.
        return lyric("yrc").ifBlank { listOf(lyric("lrc"), lyric("tlyric")).filter { it.isNotBlank() }.joinToString("\n") }
    }

    suspend fun fetchMgLyricDirect(songId: String): String {
        // "" when unreachable or when the answer has no lyric.
        return JSONObject(platformGet("/migu/lyric?copyrightId=${enc(songId)}") ?: return "").optString("lyric")
    }

    /** Kuwo's lyric lines (time in seconds, text with &#NN; entities) as LRC. */
    suspend fun fetchKuwoLyricDirect(songId: String): String {
        val list = JSONObject(platformGet("/kuwo/lyric?musicId=${enc(songId)}") ?: return "").optJSONObject("data")?.optJSONArray("lrclist") ?: return ""
        return (0 until list.length()).joinToString("\n") { i ->
            val item = list.getJSONObject(i)
            // Seconds as text, e.g. "12.34" → 12340 ms; an unparseable time becomes 0.
            val ms = (item.optString("time").toDoubleOrNull() ?: 0.0).times(1000).toLong()
            "[%02d:%02d.%03d]%s".format(ms / 60000, ms / 1000 % 60, ms % 1000, Regex("&#(\\d+);").replace(item.optString("lineLyric"), KuwoLyricUnescape))
        }
    }

    /** Kugou: the lyric found for the song's hash, name and length, its KRC lines without the header tags. */
    suspend fun fetchKugouLyricDirect(songId: String, songName: String, intervalSec: Int): String {
        // The length goes in milliseconds; 1000L makes the product a Long.
        val search = platformGet("/kugou/lyric/search?hash=${enc(songId)}&keyword=${enc(songName)}&duration=${intervalSec * 1000L}") ?: return ""
        // Only the first candidate is used.
        val candidate = JSONObject(search).optJSONArray("candidates")?.optJSONObject(0) ?: return ""
        val download = platformGet("/kugou/lyric/download?id=${enc(candidate.optString("id"))}&accesskey=${enc(candidate.optString("accesskey"))}&fmt=krc&charset=utf8") ?: return ""
        // An answer without "content" decodes to "".
        val krc = String(java.util.Base64.getMimeDecoder().decode(JSONObject(download).optString("content")))
        // Keeps only [start,duration] lines, dropping header tags such as [ar:...].
        return krc.lines().filter { timedLine.containsMatchIn(it.trim()) }.joinToString("\n")
    }

    // ---- The last parsed lyric (the lyric fill-in of MusicViewModelLoadOnlineCoverAndLyrics.kt) ----
    // The lines of the newest parse (LRC, yrc, KRC, NetEase JSON), or a cached parse handed out again.
    @Volatile private var lastParsedLyricsData: List<LyricLine>? = null

    fun getLastParsedLyricsData(): List<LyricLine>? = lastParsedLyricsData
}
