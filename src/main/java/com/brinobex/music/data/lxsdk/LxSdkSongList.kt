package com.brinobex.music.data.lxsdk

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import java.io.IOException
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The built-in LX sources' song lists (wy / tx / kw / kg): a platform's playlists by sort and tag,
 * and one playlist's songs page by page, read from each platform's playlist API.
 */
object LxSdkSongList {
    /**
     * total is the platform's count and may exceed list's size, while page is the one requested.
     */
    class SongListResult(val source: String, val list: List<Playlist>, val total: Int, val page: Int)

    /** One page of a playlist's songs; info is the playlist itself (name, cover, creator), when known. */
    class SongListDetailResult(val source: String, val list: List<Song>, val total: Int, val page: Int, val info: Playlist? = null)

    /** One page of the source's playlists; an unknown source or a failure gives an empty result. */
    suspend fun getList(source: String, sortId: String, tagId: String, page: Int, limit: Int): SongListResult =
        lxSdkSongListGetList(source, sortId, tagId, page, limit)

    /** One page of a playlist's songs (by id or a link holding it); empty on failure. */
    suspend fun getListDetail(source: String, idOrUrl: String, page: Int): SongListDetailResult =
        lxSdkSongListGetListDetail(source, idOrUrl, page)

    /** The LX source code of a platform key or name (netease → wy, ...). */
    fun sourceOf(platform: String): String = when (MusicApiService.platformKey(platform)) {
        "netease" -> "wy"
        "qq" -> "tx"
        "kuwo" -> "kw"
        "kugou" -> "kg"
        else -> platform
    }

    /**
     * These per-source shorthands call list() directly, so they throw IOException when the
     * platform gives no answer or no JSON.
     */
    suspend fun getListWy(sortId: String, tagId: String, page: Int, limit: Int) = list("wy", sortId, tagId, page, limit)
    suspend fun getListTx(sortId: String, tagId: String, page: Int, limit: Int) = list("tx", sortId, tagId, page, limit)
    suspend fun getListKw(sortId: String, tagId: String, page: Int, limit: Int) = list("kw", sortId, tagId, page, limit)
    suspend fun getListKg(sortId: String, tagId: String, page: Int, limit: Int) = list("kg", sortId, tagId, page, limit)

    /**
     * Like the list shorthands, these throw IOException on no answer or an answer that isn't JSON.
     */
    suspend fun getListDetailWy(idOrUrl: String, page: Int) = detail("wy", idOrUrl, page)
    suspend fun getListDetailTx(idOrUrl: String, page: Int) = detail("tx", idOrUrl, page)
    suspend fun getListDetailKw(idOrUrl: String, page: Int) = detail("kw", idOrUrl, page)
    suspend fun getListDetailKg(idOrUrl: String, page: Int) = detail("kg", idOrUrl, page)

    /**
     * path starts with "/" and follows the platform key, e.g. "/netease/songlist?...". Both no
     * text and unparsable text become IOException, so callers see one failure type.
     */
    private suspend fun get(source: String, path: String): JSONObject {
        val text = MusicApiService.platformText("/${MusicApiService.platformKey(source)}$path")
            ?: throw IOException("song list $source$path: no answer")
        return MusicApiService.parseLooseJsonObject(text) ?: throw IOException("song list $source$path: not JSON")
    }

    private suspend fun list(source: String, sortId: String, tagId: String, page: Int, limit: Int): SongListResult {
        val o = get(source, "/songlist?sort=${enc(sortId)}&tag=${enc(tagId)}&page=$page&limit=$limit")
        val items = o.optJSONArray("list")
        // Entries that aren't objects are skipped, and a missing list gives an empty page.
        val list = (0 until (items?.length() ?: 0)).mapNotNull { items?.optJSONObject(it) }.map { playlistOf(source, it) }
        return SongListResult(source, list, o.optInt("total", list.size), page)
    }

    private suspend fun detail(source: String, idOrUrl: String, page: Int): SongListDetailResult {
        // A link gives its last run of digits (the id= parameter when there is one).
        val id = Regex("[?&]id=(\\d+)").find(idOrUrl)?.groupValues?.get(1) ?: Regex("\\d+").findAll(idOrUrl).lastOrNull()?.value ?: idOrUrl
        // For example, "...?id=123&p=2" gives 123 and ".../playlist/456" gives 456. Text with no
        // digits is sent as it is.
        val o = get(source, "/playlist?id=${enc(id)}&page=$page")
        val songs = MusicApiService.parseSongArray(o.optJSONArray("songs")?.toString())
        // put writes the parsed id into o itself, so the playlist info carries that id even when
        // the answer had none.
        return SongListDetailResult(source, songs, o.optInt("total", songs.size), page, playlistOf(source, o.put("id", id)))
    }

    /**
     * id is optLong, so an id that isn't a number becomes 0 while originalId keeps its text.
     * trackCount falls back to total, then to 0.
     */
    private fun playlistOf(source: String, o: JSONObject) = Playlist(
        id = o.optLong("id"),
        name = o.optString("name"),
        coverUrl = MusicApiService.firstValidImageUrl(o.optString("cover")),
        creator = o.optString("creator"),
        playCount = o.optLong("playCount"),
        trackCount = o.optInt("trackCount", o.optInt("total")),
        description = o.optString("description"),
        platform = MusicApiService.platformKey(source),
        originalId = o.optString("id")
    )

    /**
     * Values are form-encoded, so a space becomes "+".
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
