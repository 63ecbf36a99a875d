/*
 * Clears the query by passing an empty string to the change callback; the callback's owner does
 * the actual clearing.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class ClearQueryAction(
    private val onQueryChange: Function1<String, Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onQueryChange.invoke("")
    }
}
