package app.animation

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

// Once emoji loading succeeds, the pending flag turns true and the owner keeps a fixed true flag.
class InitCallback(private val state: MutableState<Boolean>, private val owner: InteractionFlag) : EmojiCompat.InitCallback() {
    /**
     * Runs only on success; a load failure leaves both state and owner unchanged.
     */
    override fun onInitialized() {
        state.value = true
        owner.animatedState = ImmutableState(true)
    }
}
