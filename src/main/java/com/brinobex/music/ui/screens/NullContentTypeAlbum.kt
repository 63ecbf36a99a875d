/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class NullContentTypeAlbum : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
