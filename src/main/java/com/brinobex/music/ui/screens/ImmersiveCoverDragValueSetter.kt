/*
 * Callback that writes each drag position into dragValue, the same state the collector fills when
 * no drag is active.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.functions.Function1

/** 拖动中更新 dragValue (捕获 dragValue) */
internal class ImmersiveCoverDragValueSetter(private val dragValue: MutableFloatState) : Function1<Float, Unit> {
    override fun invoke(v: Float) { dragValue.floatValue = v }
}
