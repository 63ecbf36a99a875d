/*
 * Click handler for an optional secondary action, which does nothing when no callback was given.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class AppleCenterSecondary (
    private val `$onSecondary`: Function0<Unit>?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$onSecondary`?.invoke()
    }
}
