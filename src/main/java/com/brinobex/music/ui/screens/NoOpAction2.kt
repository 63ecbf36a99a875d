/*
 * A second zero-argument action whose invoke does nothing and returns Unit.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object NoOpAction2 : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
    }
}
