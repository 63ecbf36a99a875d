package app.animation;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's use {} ending: closes, adding a close failure to the one already thrown. */
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is skipped; with a null cause, a close failure propagates.
        CloseableKt.closeFinally(closeable, cause);
    }
}
