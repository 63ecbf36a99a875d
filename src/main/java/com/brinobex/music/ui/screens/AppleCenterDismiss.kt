/*
 * Click handler that only calls the dismiss callback it was given, with no extra work.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class AppleCenterDismiss (
    private val `$onDismiss`: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$onDismiss`.invoke()
    }
}
