package app.animation;

import androidx.compose.ui.node.ComposeUiNode;

/** Readable alias of ComposeUiNode (its Companion). */
public final class LayoutNodeHolder {
    /**
     * The same Companion instance as ComposeUiNode's, not a copy.
     */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
