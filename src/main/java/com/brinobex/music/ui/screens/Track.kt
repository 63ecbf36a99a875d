/*
 * Holds one track's metadata, lyrics, timing nodes and stats, with derived display strings that
 * fall back to placeholders when fields are missing.
 */
package com.brinobex.music.ui.screens

data class Track(
    val id: String,
    val title: String? = null,
    val artist: String? = null,
    val artists: List<String>? = null,
    val creator: String? = null,
    val pic: String? = null,
    val duration: Long = 0,
    val colorBg: String? = null,
    val lyrics: String? = null,
    val lyricsKrc: String? = null,
    val lyricsLrc: String? = null,
    val nodes: List<TrackNode>? = null,
    val stats: TrackStats? = null
) {
    val displayTitle: String
        get() = title.takeUnless { it.isNullOrBlank() } ?: "未命名"

    val displayArtist: String
        get() {
            // Duplicates are dropped before joining, so ["A","B","A"] gives "A / B"; an empty list
            // joins to blank and falls through.
            val joinedArtists = artists?.distinct()?.joinToString(" / ")?.takeIf { it.isNotBlank() }
            if (joinedArtists != null) return joinedArtists
            // Next tries artist, then creator, skipping each if null or blank.
            return artist.takeIf { it.isNullOrBlank().not() }
                ?: creator.takeIf { it.isNullOrBlank().not() }
                ?: "未知"
        }
}
