package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

/** Initial vertical offset for the lyric slide-in: the full height. */
internal object LyricStripIdentity : Lambda<Int>(1), Function1<Int, Int> { override fun invoke(it: Int): Int = it }
