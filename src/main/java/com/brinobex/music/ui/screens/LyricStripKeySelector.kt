/*
 * Extracts lineKey from a LyricSwitchState, to serve as that state's key.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal object LyricStripKeySelector : Lambda<Any?>(1), Function1<LyricSwitchState, Any?> {
    override fun invoke(it: LyricSwitchState): Any? = it.lineKey
}
