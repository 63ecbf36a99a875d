/*
 * Builds the lyric switch animation: the incoming line slides up from one full height below while
 * fading in, as the outgoing line slides a full height upward and fades out, all on lyricTween
 * timing.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import kotlin.jvm.internal.Lambda

internal object LyricStripTransition : Lambda<ContentTransform>(1), Function1<AnimatedContentTransitionScope<LyricSwitchState>, ContentTransform> {
    /**
     * Example: height 40 enters at 40, leaves at -40.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<LyricSwitchState>): ContentTransform = (slideInVertically(animationSpec = lyricTween(), initialOffsetY = LyricStripIdentity) + fadeIn(animationSpec = lyricTween())) togetherWith (slideOutVertically(animationSpec = lyricTween(), targetOffsetY = LyricStripNegate) + fadeOut(animationSpec = lyricTween()))
}
