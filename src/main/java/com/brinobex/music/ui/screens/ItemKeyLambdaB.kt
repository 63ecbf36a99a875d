/*
 * Maps a list index to the key derived from the item at that index.
 */
package com.brinobex.music.ui.screens

private class ItemKeyLambdaB(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = key(items[idx])
}
