package app.animation

import kotlinx.coroutines.CoroutineScope

// Springs the owner's value back to zero.
internal suspend fun CoroutineScope.springAnimationTask(owner: AnimationOwner) {
    // Stiffness 400 and threshold 0.5 set how fast the spring settles at zero.
    AnimationHelpers.animateTo(owner.animation, 0.0f, AnimationHelpers.springSpec(stiffness = 400.0f, threshold = 0.5f), true)
}
