/*
 * Builds the drag callback that converts the pointer's vertical position into a gain for the band
 * chosen at drag start, then sends it to the view model.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brinobex.music.viewmodel.MusicViewModel

internal fun PointerInputScope.BandGainDragger(
    viewModel: MusicViewModel,
    draggingBand: MutableIntState
) = fun(change: PointerInputChange, dragAmount: Offset) {
                                // Consuming the change stops parent gestures from also handling
                                // this drag.
                                change.consume()
                                // -1 means no band is being dragged, so the movement is ignored.
                                if (draggingBand.value >= 0) {
                                    val y = change.position.y
                                    val height = size.height - 24f
                                    val drawY = 24f
                                    val drawH = height
                                    val clampedY = y.coerceIn(drawY, drawH)
                                    // y = 24 maps to +15 and y = size.height − 24 maps to −15.
                                    // With a height of 324, y = 162 gives fraction 0.5 and gain 0.
                                    // The height must exceed 48, or coerceIn throws.
                                    val fraction = (clampedY - drawY) / (drawH - drawY)
                                    val newGain = (15f - fraction * 30f).toInt().coerceIn(-15, 15)
                                    viewModel.setEqualizerBand(draggingBand.value, newGain)
                                }
                            }
