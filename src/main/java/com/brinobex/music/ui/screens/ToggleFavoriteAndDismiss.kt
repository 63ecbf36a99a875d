/*
 * Runs the favorite-toggle callback and then the dismiss callback, in that order; if toggling
 * throws, dismiss is skipped.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class ToggleFavoriteAndDismiss(
    private val onToggleFavorite: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onToggleFavorite.invoke()
        this.onDismiss.invoke()
    }
}
