/*
 * Shared do-nothing callback for a slot that needs a lambda but no action.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.functions.Function0

/** 空操作回调 (无捕获) */
internal object ImmersiveCoverEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
