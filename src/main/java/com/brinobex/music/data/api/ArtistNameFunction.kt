/*
 * Maps an artist-array index to that entry's name, empty when absent.
 */
package com.brinobex.music.data.api

import org.json.JSONArray

private class ArtistNameFunction(private val artistsArr: JSONArray) : (Int) -> CharSequence {
    override fun invoke(i: Int): CharSequence = artistsArr.getJSONObject(i).optString("name", "")
}
