/*
 * Maps a list index to the content type derived from the item at that index.
 */
package com.brinobex.music.ui.screens

private class ContentTypeLambdaB(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
