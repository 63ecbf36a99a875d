/*
 * Returns a callback that resets draggingBand to -1, the value BandGainDragger treats as no band.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableIntState

internal fun ClearDraggingBand(draggingBand: MutableIntState) = fun() {
                                draggingBand.value = -1
                            }
