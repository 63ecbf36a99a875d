/*
 * Exposes two Kotlin string helpers to Java: a startsWith that can ignore case, and isBlank, which
 * is true for empty text or text of only whitespace.
 */
package app.animation;

import kotlin.text.StringsKt;

/** Kotlin's String startsWith(prefix, ignoreCase). */
public final class Strings {
    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence string) {
        return StringsKt.isBlank(string);
    }
}
