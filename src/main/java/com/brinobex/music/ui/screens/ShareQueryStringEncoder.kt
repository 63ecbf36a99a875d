package com.brinobex.music.ui.screens

import java.net.URLEncoder

/** Lambda expression extracted from buildShareUrl for query string encoding. */
private object ShareQueryStringEncoder : (Pair<String, String>) -> CharSequence {
    override fun invoke(pair: Pair<String, String>): CharSequence {
        // Only the value is form-encoded as UTF-8 (a space becomes '+'); the key is inserted
        // as-is.
        val encoded = URLEncoder.encode(pair.second, "UTF-8")
        return "${pair.first}=$encoded"
    }
}
