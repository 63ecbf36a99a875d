package animation;

/** Readable holder of the foundation Arrangement value the import page's FAQ column uses. */
public final class Arrangement {
    /**
     * Read once when this class loads. Top packs the column's children against its top edge.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
