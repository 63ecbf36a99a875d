/*
 * Formats a song id as its plain decimal text, for example 42 becomes "42".
 */
package com.brinobex.music.data.api

internal object NeteaseCoverIdsParam : Function1<Long, CharSequence> {
    override fun invoke(songId: Long): CharSequence = "$songId"
}
