/*
 * Turns a float animator into an animation source. Invoking it animates from the initial value
 * with an indexed callback and returns the animator's resulting float.
 */
package app.animation

class FloatAnimationAdapter(
    val animationSpec: FloatAnimator,
    val settings: AnimationSettings,
) : AnimationSource {
    override suspend operator fun invoke(scope: ValueScope, initialValue: Float): Float = animationSpec.animate(
        scope,
        initialValue,
        IndexedCallback(18, this),
    )
}
