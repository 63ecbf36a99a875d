/*
 * Immutable banner entry keyed by a Long id, with colors held as Long values and colorEnd
 * defaulting to zero.
 */
package com.brinobex.music.data.model

data class Banner(
    val id: Long,
    val title: String = "",
    val subtitle: String = "",
    val color: Long = 0xFFEC4141L,
    val colorEnd: Long = 0L,
    val imageUrl: String = "",
    val platform: String = "",
    val playlistId: String = ""
)
