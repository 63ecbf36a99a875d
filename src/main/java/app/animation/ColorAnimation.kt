@file:JvmName("ColorAnimation")

package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** animateColorAsState with the colour as a packed Long, callable from Java. */
@Composable
fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<Color>, label: String = "ColorAnimation"): State<Color> =
    androidx.compose.animation.animateColorAsState(Color(targetValue.toULong()), animationSpec, label)

/** The current colour of an animation as a packed Long; reading it subscribes the caller. */
fun valueOf(state: State<Color>): Long = state.value.value.toLong()
