/*
 * Converts songs and playlists to and from org.json objects field by field, with keys equal to the
 * property names. A playlist nests its songs as a JSON array through the song helpers, and the
 * list helpers map each array element in order.
 */
package com.brinobex.music.data

import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import org.json.JSONArray
import org.json.JSONObject

// Songs and playlists as JSON, the form LocalStorage keeps them in and the sync server receives.

fun Song.toJson(): JSONObject = JSONObject()
    .put("id", id).put("title", title).put("artist", artist).put("album", album)
    .put("duration", duration).put("coverUrl", coverUrl).put("artistPicUrl", artistPicUrl)
    .put("platform", platform).put("platformId", platformId).put("lrcText", lrcText ?: JSONObject.NULL)
    .put("lxPluginId", lxPluginId).put("lxSourceKey", lxSourceKey).put("pluginRawJson", pluginRawJson)
    .put("rawJson", rawJson).put("mfPluginId", mfPluginId)

/**
 * Missing keys read as 0 or an empty string, so only lrcText can come back null. A null lrcText is
 * written as JSON null and checked with isNull, because optString on a JSON null would give the
 * text "null".
 */
fun songFromJson(o: JSONObject): Song = Song(
    id = o.optLong("id"),
    title = o.optString("title"),
    artist = o.optString("artist"),
    album = o.optString("album"),
    duration = o.optLong("duration"),
    coverUrl = o.optString("coverUrl"),
    artistPicUrl = o.optString("artistPicUrl"),
    platform = o.optString("platform"),
    platformId = o.optString("platformId"),
    lrcText = if (o.isNull("lrcText")) null else o.optString("lrcText"),
    lxPluginId = o.optString("lxPluginId"),
    lxSourceKey = o.optString("lxSourceKey"),
    pluginRawJson = o.optString("pluginRawJson"),
    rawJson = o.optString("rawJson"),
    mfPluginId = o.optString("mfPluginId")
)

/**
 * Tags become a JSON array of strings, and songs nest as full song objects.
 */
fun Playlist.toJson(): JSONObject = JSONObject()
    .put("id", id).put("name", name).put("coverUrl", coverUrl).put("creator", creator)
    .put("category", category).put("songCount", songCount).put("songs", songsToJson(songs))
    .put("playCount", playCount).put("trackCount", trackCount).put("description", description)
    .put("tags", JSONArray(tags)).put("platform", platform).put("originalId", originalId)

/**
 * category is read as a long and songCount as an int; a missing tags or songs array gives an empty
 * list.
 */
fun playlistFromJson(o: JSONObject): Playlist = Playlist(
    id = o.optLong("id"),
    name = o.optString("name"),
    coverUrl = o.optString("coverUrl"),
    creator = o.optString("creator"),
    category = o.optLong("category"),
    songCount = o.optInt("songCount"),
    songs = songsFromJson(o.optJSONArray("songs")),
    playCount = o.optLong("playCount"),
    trackCount = o.optInt("trackCount"),
    description = o.optString("description"),
    tags = o.optJSONArray("tags")?.let { a -> List(a.length()) { a.optString(it) } } ?: emptyList(),
    platform = o.optString("platform"),
    originalId = o.optString("originalId")
)

/**
 * Keeps the list's order.
 */
fun songsToJson(songs: List<Song>): JSONArray = JSONArray().apply { songs.forEach { put(it.toJson()) } }

/**
 * A null array gives an empty list; an element that isn't an object makes getJSONObject throw.
 */
fun songsFromJson(a: JSONArray?): List<Song> = a?.let { List(it.length()) { i -> songFromJson(it.getJSONObject(i)) } } ?: emptyList()

fun playlistsToJson(playlists: List<Playlist>): JSONArray = JSONArray().apply { playlists.forEach { put(it.toJson()) } }

/**
 * Same rule as songsFromJson, one playlist per element.
 */
fun playlistsFromJson(a: JSONArray?): List<Playlist> =
    a?.let { List(it.length()) { i -> playlistFromJson(it.getJSONObject(i)) } } ?: emptyList()
