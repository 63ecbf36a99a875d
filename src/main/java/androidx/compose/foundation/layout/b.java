package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** R8 name of BoxScopeInstance (a the instance); align forwards to it. */
public final class b {
    /**
     * align keeps no state, so this one instance serves every caller.
     */
    public static final b a = new b();

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
