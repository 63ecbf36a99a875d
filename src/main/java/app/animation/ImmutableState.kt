package app.animation

import androidx.compose.runtime.State

// A state whose value never changes.
class ImmutableState(override val value: Boolean) : State<Boolean>
