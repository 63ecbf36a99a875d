package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

/** Empty callback used by AudioTrackCard in QishuiPlayerScreen.kt. */
internal object AudioTrackCardEmptyClick2 : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Does nothing; it stands in where AudioTrackCard requires a click callback.
     */
    override fun invoke() { }
}
