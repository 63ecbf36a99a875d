package animation;

/** ComposeUiNode's companion under the name the inlined Layout code reads (INSTANCE). */
public final class ComposeUiNode {
    /**
     * Holds the library's single companion instance, read once at class load.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}
