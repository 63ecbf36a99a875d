/*
 * Makes a boolean State from EmojiCompat's load state. If loading has already succeeded, it is a
 * fixed true state. Otherwise it is a snapshot state starting at false, handed together with this
 * object to an InitCallback registered on EmojiCompat.
 */
package app.animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.emoji2.text.EmojiCompat;

public final class InteractionFlag {
    public State animatedState;

    public final State createFlag() {
        EmojiCompat recomposeScopeImpl = EmojiCompat.get();
        State flag;
        // Load state 1 is EmojiCompat.LOAD_STATE_SUCCEEDED. Any other state, failure included,
        // takes the callback path.
        if (recomposeScopeImpl.getLoadState() == 1) {
            flag = new ImmutableState(true);
        } else {
            MutableState state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            recomposeScopeImpl.registerInitCallback(new InitCallback(state, this));
            flag = state;
        }

        return flag;
    }
}
