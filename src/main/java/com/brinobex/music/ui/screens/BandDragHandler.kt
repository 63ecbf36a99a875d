/*
 * Builds the drag-start callback for the band chart, which maps the touch x position to a band
 * index stored in draggingBand.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal fun PointerInputScope.BandDragHandler(bands: List<*>, draggingBand: MutableIntState) = fun(offset: Offset) {
                                // 找到触点所在的 band
                                val bandWidth = size.width.toFloat() / bands.size
                                // For example, 5 bands over 500 px are 100 px each, so x = 430
                                // picks band 4. bands must be non-empty, because coerceIn(0, -1)
                                // throws.
                                val tapped = (offset.x / bandWidth).toInt().coerceIn(0, bands.lastIndex)
                                draggingBand.value = tapped
                            }
