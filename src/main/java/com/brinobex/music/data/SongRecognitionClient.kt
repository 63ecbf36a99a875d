package com.brinobex.music.data

import com.brinobex.music.viewmodel.MusicViewModel
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The song-recognition service. Its base URL is one setting, the system property
 * music.recognition.url; the fragments name no host, so the default is the local stand-in
 * (stubs/Recognition.java). It answers in NetEase's audio-match shape: data.result[].song.
 */
object SongRecognitionClient {
    val baseUrl: String
        get() = System.getProperty("music.recognition.url") ?: "http://127.0.0.1:8791"

    /** The songs the recording sounds like, best first (empty: none); null when the service can't be reached. */
    fun match(pcm: ShortArray, sampleRate: Int): List<MusicViewModel.RecognizedSong>? = try {
        // Two bytes per sample, little-endian. The 48000 samples of SongRecorder make a 96000-byte
        // body.
        val body = ByteBuffer.allocate(pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The short view is taken after order() is set, so it writes little-endian into the same
        // backing array. It leaves the byte buffer's position alone, so array() sends every byte.
        body.asShortBuffer().put(pcm)
        val conn = URL(baseUrl.trimEnd('/') + "/audio/match?rate=" + sampleRate).openConnection() as HttpURLConnection
        conn.connectTimeout = 5000
        conn.readTimeout = 15000
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/octet-stream")
        try {
            conn.outputStream.use { it.write(body.array()) }
            // A non-2xx answer counts as unreachable (null), not as "no match".
            if (conn.responseCode !in 200..299) null
            else parse(JSONObject(conn.inputStream.bufferedReader().use { it.readText() }))
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        null
    }

    private fun parse(json: JSONObject): List<MusicViewModel.RecognizedSong>? {
        // An envelope code other than 200 means failure (null). A missing result array means no
        // match (empty list).
        if (json.optInt("code") != 200) return null
        val result = json.optJSONObject("data")?.optJSONArray("result") ?: return emptyList()
        return (0 until result.length()).mapNotNull { i ->
            val song = result.optJSONObject(i)?.optJSONObject("song") ?: return@mapNotNull null
            val artists = song.optJSONArray("artists")
            val album = song.optJSONObject("album")
            MusicViewModel.RecognizedSong(
                MusicViewModel.RecognizedSongInfo(
                    id = song.optLong("id"),
                    name = song.optString("name"),
                    artists = (0 until (artists?.length() ?: 0)).map { MusicViewModel.RecognizedArtist(artists!!.getJSONObject(it).optString("name")) },
                    album = album?.let { MusicViewModel.RecognizedAlbum(it.optString("name"), it.optString("picUrl")) },
                )
            )
        }
    }
}
