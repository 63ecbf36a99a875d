package com.brinobex.music.viewmodel

/**
 * The platform and playlist id in what the user pasted: a playlist link, a share text holding one
 * (分享口令), or a bare id, which belongs to defaultPlatform. Null when no id can be found.
 */
fun parsePlaylistLink(text: String, defaultPlatform: String): Pair<String, String>? {
    val input = text.trim()
    if (input.isEmpty()) return null
    // A text of digits alone is a bare id. Spaces around it were already trimmed, so " 123 " still
    // counts.
    if (input.all { it.isDigit() }) return defaultPlatform to input
    // The link ends at whitespace, a full-width comma or full stop, a quote, or 《》. Punctuation
    // after a link in share text is left out.
    val url = Regex("https?://[^\\s，。\"'《》]+").find(input)?.value
    val where = (url ?: input).lowercase()
    val platform = when {
        "163.com" in where || "163cn.tv" in where || "网易云" in where -> "netease"
        "qq.com" in where || "qq音乐" in where -> "qq"
        "kugou" in where || "酷狗" in where -> "kugou"
        "kuwo" in where || "酷我" in where -> "kuwo"
        // A link to any other site gives null rather than falling back to defaultPlatform.
        url != null -> return null
        else -> defaultPlatform
    }
    val source = url ?: input
    // The id parameter first, then a path segment after playlist / playlist_detail / special; a
    // share text without a link gives its longest run of digits.
    val id = Regex("[?&](?:id|disstid|pid|specialid|global_collection_id)=([0-9A-Za-z_]+)").find(source)?.groupValues?.get(1)
        ?: Regex("/(?:playlist|playlist_detail|special/single|songlist)/([0-9]+)").find(source)?.groupValues?.get(1)
        ?: if (url == null) Regex("\\d{4,}").findAll(input).maxByOrNull { it.value.length }?.value else null
    return id?.let { platform to it }
}
