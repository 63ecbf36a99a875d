package animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DocumentScannerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Scan icon of the local-music screen, and the failure of an inlined Layout under a foreign applier. */
public final class ComposeUtils {
    public static ImageVector getScan() {
        return DocumentScannerKt.getDocumentScanner(Icons.Filled.INSTANCE);
    }

    /**
     * Throws to report that the composer's applier is not the one the inlined Layout expects. It
     * never returns normally.
     */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
