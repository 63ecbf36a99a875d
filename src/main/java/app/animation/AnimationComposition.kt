/*
 * Holds a mutable start and end frame, both starting at zero.
 */
package app.animation

class AnimationComposition {
    @JvmField var startFrame = 0f
    @JvmField var endFrame = 0f
}
