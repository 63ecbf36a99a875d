package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Shared callback that does nothing, for places that need a zero-argument action but have no work
 * to do.
 */
object SearchTopBarNoop : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
