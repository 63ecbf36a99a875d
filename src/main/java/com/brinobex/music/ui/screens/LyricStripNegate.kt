/*
 * Negates a height: 40 gives -40, so slide-out exits upward.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal object LyricStripNegate : Lambda<Int>(1), Function1<Int, Int> { override fun invoke(it: Int): Int = -it }
