package app.animation

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

// Springs the owner's value back to zero.
internal suspend fun CoroutineScope.springAnimationTask(owner: AnimationOwner) {
    // Stiffness 400 and threshold 0.5 set how fast the spring settles at zero.
    owner.animation.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
}
