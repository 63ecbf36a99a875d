/*
 * Key function that ignores its argument and always returns null.
 */
package com.brinobex.music.ui.screens

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
