/*
 * Declares a type exposing a single float AnimationState to readers.
 */
package app.animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

interface AnimationOwner {
    val animation: AnimationState<Float, AnimationVector1D>
}
