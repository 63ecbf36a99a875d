/*
 * Provides a shared two-string callback that ignores both arguments entirely.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

object DiscoverScreen5 : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {}
}
