/*
 * Runs the play-next callback and then the dismiss callback; if play-next throws, dismiss is
 * skipped.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class PlayNextAndDismiss(
    private val onPlayNext: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onPlayNext.invoke()
        this.onDismiss.invoke()
    }
}
