/*
 * Gives readable names to two ComposeHelpers routines and adds two small string builders.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Readable twins of the R8 outlines ud.v and ud.y, and two string builders. */
public final class ComposableUtils {
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) {
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key, setter);
    }

    /**
     * Flags close groups in order, first to fourth: true ends a node and false ends a replaceable
     * group, so each flag must match how its group was opened.
     */
    public static void endNode(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeHelpers.endGroups(composer, first, second, third, fourth);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The float is appended in Java's Float.toString form, so "w=", 1.5f and "px" give "w=1.5px".
     */
    public static String concatFloat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
