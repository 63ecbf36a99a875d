/*
 * Fetches one song's lyrics straight from a per-platform source, picks a parser by examining the
 * raw text, and caches non-empty results. Control runs from a cache lookup, through a switch on
 * platform aliases to the matching MusicApiService fetcher, to format detection and parsing, and
 * ends with cacheSet.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.LyricLine
import java.util.regex.Pattern

suspend fun fetchLyricsDirect(platform: String, songId: String, songName: String = "", intervalSec: Int = 0): List<LyricLine> {
    // songName and intervalSec are not part of the key, so calls that differ only in those share
    // one cached entry.
    val cacheKey = "ld:$platform:$songId"

    try {
        val cached = MusicApiService.cacheGet(MusicApiService.lyricsCache, cacheKey)
        if (cached != null) return cached

        // An unknown platform string gives empty text, which skips parsing and ends in an empty
        // list. Only the kg branch passes songName and intervalSec on.
        val lyricText = when (platform) {
            "QQ", "qq", "QQ音乐" -> MusicApiService.fetchQQLyricDirect(songId)
            "wy", "netease", "网易云", "网易云音乐", "网易云2" -> MusicApiService.fetchWyLyricDirect(songId)
            "mg", "migu", "咪咕", "咪咕音乐" -> MusicApiService.fetchMgLyricDirect(songId)
            "kw", "kuwo", "酷我", "酷我音乐" -> MusicApiService.fetchKuwoLyricDirect(songId)
            "kg", "kugou", "酷狗", "酷狗音乐" -> MusicApiService.fetchKugouLyricDirect(songId, songName, intervalSec)
            else -> ""
        }
        if (lyricText.isNotBlank()) {
            lyricText.take(200)
            val hasYrcFormat = Pattern.compile("^\\[\\d+,\\d+\\]").matcher(lyricText).find()
            // Neither pattern uses MULTILINE or DOTALL, so both match only at the start of the
            // whole text, and the word tag must sit on the first line.
            val hasKrcFormat = Pattern.compile("^\\[\\d+,\\d+\\].*<-?\\d+,-?\\d+(?:,-?\\d+)?>").matcher(lyricText).find()
            // Netease JSON lyrics: either a "t" key or a JSON object containing "c"
            val isNeteaseJson = Pattern.compile("^\\s*\\{.*\"t\"\\s*:").matcher(lyricText).find() ||
                (lyricText.trimStart().startsWith("{") && lyricText.contains("\"c\""))
            // krc is tested before yrc because any text matching the krc pattern also matches the
            // yrc one. For example, a first line "[1000,500]<0,200,0>la" goes to the krc parser.
            val lyrics = when {
                hasKrcFormat -> MusicApiService.parseLyricsWithParserAndCache(lyricText, "krc").also { parsed -> parsed.size; parsed.firstOrNull()?.words?.size }
                hasYrcFormat -> MusicApiService.parseLyricsWithParserAndCache(lyricText, "yrc").also { parsed -> parsed.size; parsed.firstOrNull()?.words?.size }
                isNeteaseJson -> {
                    // When JSON text also holds "[" and "](", it is first tried as embedded yrc.
                    // If that extraction is blank, the whole text goes to the JSON parser.
                    if (lyricText.contains("[") && lyricText.contains("](")) {
                        val extracted = MusicApiService.extractYrcFromMixed(lyricText)
                        if (extracted.isNotBlank()) MusicApiService.parseYrc(extracted).also { parsed -> parsed.size; parsed.firstOrNull()?.words?.size }
                        else MusicApiService.parseNeteaseJsonLyric(lyricText).also { parsed -> parsed.size; parsed.firstOrNull()?.words?.size }
                    } else MusicApiService.parseNeteaseJsonLyric(lyricText).also { parsed -> parsed.size; parsed.firstOrNull()?.words?.size }
                }
                else -> MusicApiService.parseLrc(lyricText).also { parsed -> parsed.size }
            }
            // Empty parse results are not cached, so a later call fetches again. 600000 ms keeps
            // an entry for ten minutes.
            if (lyrics.isNotEmpty()) {
                MusicApiService.cacheSet(MusicApiService.lyricsCache, cacheKey, lyrics, 600000L)
                return lyrics
            }
        }
    } catch (e: Exception) {
        e.message
    }
    // Any exception ends here the same way as missing lyrics, with an empty list.
    return emptyList()
}
