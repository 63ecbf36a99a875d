/*
 * Provides a shared no-argument callback whose invocation does nothing.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

object DiscoverScreen4 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
