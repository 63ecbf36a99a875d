/*
 * Key function that ignores its argument and always yields null.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

object PlatformItemsNullKey : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
