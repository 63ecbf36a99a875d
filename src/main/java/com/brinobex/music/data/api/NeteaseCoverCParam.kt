/*
 * Formats a song id as JSON object text, for example 42 becomes {"id":42}.
 */
package com.brinobex.music.data.api

internal object NeteaseCoverCParam : Function1<Long, CharSequence> {
    override fun invoke(songId: Long): CharSequence =
        "{\"id\":$songId}"
}
