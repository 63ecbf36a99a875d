/*
 * Mutable int box whose toString shows the value and the identity hash code in hex, for example
 * "IntRef(element = 3)@1f".
 */
package app.animation;

import kotlin.text.CharsKt;

public final class IntRef {
    public int value;

    public IntRef(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        int i = this.value;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
