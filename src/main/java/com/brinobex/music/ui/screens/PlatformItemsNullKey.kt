package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31

/**
 * Returning null for every item leaves the list to use its default keys.
 */
object PlatformItemsNullKey : w31(1), hq0 {
    override fun invoke(p1: Any?): Nothing? = null
}
