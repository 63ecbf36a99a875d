package animation;

/** Readable holder of the ui Alignment value the import page's FAQ column uses. */
public final class Alignment {
    /**
     * Read once when this class loads, and every caller shares that value.
     */
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
}
