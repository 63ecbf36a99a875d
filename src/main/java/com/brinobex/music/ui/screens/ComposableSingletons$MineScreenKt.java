/*
 * Holds the Mine screen's fixed set of composable lambda wrappers and hands them out both as
 * public static fields and through getter methods on the INSTANCE object. Each slot is a
 * ComposableLambdaImpl built around the INSTANCE of a separate body class. Its declared type,
 * Function2 or Function3, fixes how many arguments callers pass when invoking it: 33 slots are
 * Function2 and 23 are Function3, 56 in all. No code here writes a field after its initializer,
 * and each getter only reads its own field, so a field read and its getter return the same object.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared singleton instances of the composable lambdas used by the Mine screen.
public final class ComposableSingletons$MineScreenKt {
    /**
     * Declared first, so Java's textual order of static initialization creates it before any
     * lambda field. Its implicit constructor reads none of those fields, so that order does not
     * affect it. The getters are instance methods, so code outside this class reaches a slot
     * through this object; for example, INSTANCE.getLambda_3$app_release() returns lambda_3.
     */
    public static final ComposableSingletons$MineScreenKt INSTANCE = new ComposableSingletons$MineScreenKt();

    /**
     * Each wrapper pairs a fixed integer key with false and a stateless body INSTANCE as the third
     * argument; all fields are built once at class load, so the same object is handed out on every
     * composition.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(803044345, false, ComposableSingletons$MineScreenKt$1.INSTANCE);

    /**
     * The number in a field's name does not match the suffix of the body class it wraps: lambda_2
     * takes body $12, while body $2 sits in lambda_10. Find a slot's body by reading its
     * initializer, not by matching the two numbers.
     */
    public static Function2 lambda_2 = new ComposableLambdaImpl(-647747806, false, ComposableSingletons$MineScreenKt$12.INSTANCE);

    /**
     * lambda_1 to lambda_5 step the body suffix by eleven: $1, $12, $23, $34 and $45. That is why
     * those suffixes are absent from the later run that starts at lambda_10.
     */
    public static Function2 lambda_3 = new ComposableLambdaImpl(296403056, false, ComposableSingletons$MineScreenKt$23.INSTANCE);

    public static Function2 lambda_4 = new ComposableLambdaImpl(728932698, false, ComposableSingletons$MineScreenKt$34.INSTANCE);

    public static Function2 lambda_5 = new ComposableLambdaImpl(-1082634503, false, ComposableSingletons$MineScreenKt$45.INSTANCE);

    /**
     * First slot typed Function3, so callers invoke it with three arguments rather than two, and
     * getLambda_6$app_release returns it with that same type. lambda_6 to lambda_9 take the four
     * highest suffixes, $53 to $56.
     */
    public static Function3 lambda_6 = new ComposableLambdaImpl(1870978290, false, ComposableSingletons$MineScreenKt$53.INSTANCE);

    public static Function2 lambda_7 = new ComposableLambdaImpl(757836572, false, ComposableSingletons$MineScreenKt$54.INSTANCE);

    public static Function2 lambda_8 = new ComposableLambdaImpl(1929045243, false, ComposableSingletons$MineScreenKt$55.INSTANCE);

    public static Function2 lambda_9 = new ComposableLambdaImpl(1788930878, false, ComposableSingletons$MineScreenKt$56.INSTANCE);

    /**
     * From lambda_10 on, the suffix rises by one per field and skips only the values already taken
     * by lambda_2 to lambda_5. Worked through: lambda_10 takes $2 and lambda_19 takes $11, then
     * $12 is skipped so lambda_20 takes $13. Likewise lambda_29 takes $22 and lambda_30 takes $24,
     * lambda_39 takes $33 and lambda_40 takes $35, lambda_49 takes $44 and lambda_50 takes $46,
     * ending with lambda_56 taking $52. Each suffix from $1 to $56 is used by exactly one field.
     */
    public static Function2 lambda_10 = new ComposableLambdaImpl(-1011132133, false, ComposableSingletons$MineScreenKt$2.INSTANCE);

    public static Function3 lambda_11 = new ComposableLambdaImpl(-2146318133, false, ComposableSingletons$MineScreenKt$3.INSTANCE);

    public static Function2 lambda_12 = new ComposableLambdaImpl(-453875512, false, ComposableSingletons$MineScreenKt$4.INSTANCE);

    public static Function2 lambda_13 = new ComposableLambdaImpl(-227626807, false, ComposableSingletons$MineScreenKt$5.INSTANCE);

    public static Function2 lambda_14 = new ComposableLambdaImpl(1821211057, false, ComposableSingletons$MineScreenKt$6.INSTANCE);

    public static Function2 lambda_15 = new ComposableLambdaImpl(202884466, false, ComposableSingletons$MineScreenKt$7.INSTANCE);

    public static Function3 lambda_16 = new ComposableLambdaImpl(1795974194, false, ComposableSingletons$MineScreenKt$8.INSTANCE);

    public static Function2 lambda_17 = new ComposableLambdaImpl(-1518842743, false, ComposableSingletons$MineScreenKt$9.INSTANCE);

    public static Function2 lambda_18 = new ComposableLambdaImpl(-1292594038, false, ComposableSingletons$MineScreenKt$10.INSTANCE);

    public static Function2 lambda_19 = new ComposableLambdaImpl(756243826, false, ComposableSingletons$MineScreenKt$11.INSTANCE);

    public static Function2 lambda_20 = new ComposableLambdaImpl(-862082765, false, ComposableSingletons$MineScreenKt$13.INSTANCE);

    public static Function2 lambda_21 = new ComposableLambdaImpl(-1796881775, false, ComposableSingletons$MineScreenKt$14.INSTANCE);

    public static Function2 lambda_22 = new ComposableLambdaImpl(879758930, false, ComposableSingletons$MineScreenKt$15.INSTANCE);

    public static Function3 lambda_23 = new ComposableLambdaImpl(731006963, false, ComposableSingletons$MineScreenKt$16.INSTANCE);

    public static Function2 lambda_24 = new ComposableLambdaImpl(1711157322, false, ComposableSingletons$MineScreenKt$17.INSTANCE);

    public static Function2 lambda_25 = new ComposableLambdaImpl(1937406027, false, ComposableSingletons$MineScreenKt$18.INSTANCE);

    public static Function2 lambda_26 = new ComposableLambdaImpl(-308723405, false, ComposableSingletons$MineScreenKt$19.INSTANCE);

    public static Function2 lambda_27 = new ComposableLambdaImpl(-1927049996, false, ComposableSingletons$MineScreenKt$20.INSTANCE);

    /**
     * lambda_28 to lambda_31 are four Function3 slots in a row, as are lambda_35 to lambda_38;
     * lambda_41 to lambda_43 and lambda_46 to lambda_48 are runs of three. Switching a slot
     * between Function2 and Function3 means changing both this declaration and its getter's return
     * type. Otherwise the getter no longer compiles, since neither interface is assignable to the
     * other.
     */
    public static Function3 lambda_28 = new ComposableLambdaImpl(-333960268, false, ComposableSingletons$MineScreenKt$21.INSTANCE);

    public static Function3 lambda_29 = new ComposableLambdaImpl(2108107080, false, ComposableSingletons$MineScreenKt$22.INSTANCE);

    public static Function3 lambda_30 = new ComposableLambdaImpl(-1397045112, false, ComposableSingletons$MineScreenKt$24.INSTANCE);

    public static Function3 lambda_31 = new ComposableLambdaImpl(1534605809, false, ComposableSingletons$MineScreenKt$25.INSTANCE);

    public static Function2 lambda_32 = new ComposableLambdaImpl(-480791012, false, ComposableSingletons$MineScreenKt$26.INSTANCE);

    public static Function2 lambda_33 = new ComposableLambdaImpl(-616818309, false, ComposableSingletons$MineScreenKt$27.INSTANCE);

    public static Function2 lambda_34 = new ComposableLambdaImpl(1578350200, false, ComposableSingletons$MineScreenKt$28.INSTANCE);

    public static Function3 lambda_35 = new ComposableLambdaImpl(724853298, false, ComposableSingletons$MineScreenKt$29.INSTANCE);

    public static Function3 lambda_36 = new ComposableLambdaImpl(-1493607191, false, ComposableSingletons$MineScreenKt$30.INSTANCE);

    public static Function3 lambda_37 = new ComposableLambdaImpl(169850532, false, ComposableSingletons$MineScreenKt$31.INSTANCE);

    public static Function3 lambda_38 = new ComposableLambdaImpl(1303919067, false, ComposableSingletons$MineScreenKt$32.INSTANCE);

    public static Function2 lambda_39 = new ComposableLambdaImpl(140122932, false, ComposableSingletons$MineScreenKt$33.INSTANCE);

    public static Function2 lambda_40 = new ComposableLambdaImpl(-696672011, false, ComposableSingletons$MineScreenKt$35.INSTANCE);

    public static Function3 lambda_41 = new ComposableLambdaImpl(-273021078, false, ComposableSingletons$MineScreenKt$36.INSTANCE);

    public static Function3 lambda_42 = new ComposableLambdaImpl(427430369, false, ComposableSingletons$MineScreenKt$37.INSTANCE);

    public static Function3 lambda_43 = new ComposableLambdaImpl(474244972, false, ComposableSingletons$MineScreenKt$38.INSTANCE);

    public static Function2 lambda_44 = new ComposableLambdaImpl(1379658108, false, ComposableSingletons$MineScreenKt$39.INSTANCE);

    public static Function2 lambda_45 = new ComposableLambdaImpl(1208818651, false, ComposableSingletons$MineScreenKt$40.INSTANCE);

    public static Function3 lambda_46 = new ComposableLambdaImpl(1457095686, false, ComposableSingletons$MineScreenKt$41.INSTANCE);

    public static Function3 lambda_47 = new ComposableLambdaImpl(1696254063, false, ComposableSingletons$MineScreenKt$42.INSTANCE);

    public static Function3 lambda_48 = new ComposableLambdaImpl(-1147460540, false, ComposableSingletons$MineScreenKt$43.INSTANCE);

    public static Function2 lambda_49 = new ComposableLambdaImpl(-311395901, false, ComposableSingletons$MineScreenKt$44.INSTANCE);

    public static Function2 lambda_50 = new ComposableLambdaImpl(-2116899196, false, ComposableSingletons$MineScreenKt$46.INSTANCE);

    public static Function3 lambda_51 = new ComposableLambdaImpl(1653854201, false, ComposableSingletons$MineScreenKt$47.INSTANCE);

    public static Function3 lambda_52 = new ComposableLambdaImpl(1685681008, false, ComposableSingletons$MineScreenKt$48.INSTANCE);

    public static Function3 lambda_53 = new ComposableLambdaImpl(927403515, false, ComposableSingletons$MineScreenKt$49.INSTANCE);

    public static Function2 lambda_54 = new ComposableLambdaImpl(-990877429, false, ComposableSingletons$MineScreenKt$50.INSTANCE);

    public static Function3 lambda_55 = new ComposableLambdaImpl(-465569370, false, ComposableSingletons$MineScreenKt$51.INSTANCE);

    public static Function3 lambda_56 = new ComposableLambdaImpl(-1128722033, false, ComposableSingletons$MineScreenKt$52.INSTANCE);

    /**
     * Each getter returns its static field directly, with no copy and no lazy creation, so it
     * yields the same object as reading lambda_1 itself. The getter's number always equals the
     * field's number, unlike the body class suffix.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    /**
     * Return types follow the field declarations one to one, so the run of Function2 and Function3
     * getters mirrors the field list above. A caller that stores this result in a Function2
     * variable will not compile.
     */
    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final Function2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final Function3 getLambda_16$app_release() {
        return lambda_16;
    }

    public final Function2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final Function2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final Function2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final Function2 getLambda_20$app_release() {
        return lambda_20;
    }

    public final Function2 getLambda_21$app_release() {
        return lambda_21;
    }

    public final Function2 getLambda_22$app_release() {
        return lambda_22;
    }

    public final Function3 getLambda_23$app_release() {
        return lambda_23;
    }

    public final Function2 getLambda_24$app_release() {
        return lambda_24;
    }

    public final Function2 getLambda_25$app_release() {
        return lambda_25;
    }

    public final Function2 getLambda_26$app_release() {
        return lambda_26;
    }

    public final Function2 getLambda_27$app_release() {
        return lambda_27;
    }

    public final Function3 getLambda_28$app_release() {
        return lambda_28;
    }

    public final Function3 getLambda_29$app_release() {
        return lambda_29;
    }

    public final Function3 getLambda_30$app_release() {
        return lambda_30;
    }

    public final Function3 getLambda_31$app_release() {
        return lambda_31;
    }

    public final Function2 getLambda_32$app_release() {
        return lambda_32;
    }

    public final Function2 getLambda_33$app_release() {
        return lambda_33;
    }

    public final Function2 getLambda_34$app_release() {
        return lambda_34;
    }

    public final Function3 getLambda_35$app_release() {
        return lambda_35;
    }

    public final Function3 getLambda_36$app_release() {
        return lambda_36;
    }

    public final Function3 getLambda_37$app_release() {
        return lambda_37;
    }

    public final Function3 getLambda_38$app_release() {
        return lambda_38;
    }

    public final Function2 getLambda_39$app_release() {
        return lambda_39;
    }

    public final Function2 getLambda_40$app_release() {
        return lambda_40;
    }

    public final Function3 getLambda_41$app_release() {
        return lambda_41;
    }

    public final Function3 getLambda_42$app_release() {
        return lambda_42;
    }

    public final Function3 getLambda_43$app_release() {
        return lambda_43;
    }

    public final Function2 getLambda_44$app_release() {
        return lambda_44;
    }

    public final Function2 getLambda_45$app_release() {
        return lambda_45;
    }

    public final Function3 getLambda_46$app_release() {
        return lambda_46;
    }

    public final Function3 getLambda_47$app_release() {
        return lambda_47;
    }

    public final Function3 getLambda_48$app_release() {
        return lambda_48;
    }

    public final Function2 getLambda_49$app_release() {
        return lambda_49;
    }

    public final Function2 getLambda_50$app_release() {
        return lambda_50;
    }

    public final Function3 getLambda_51$app_release() {
        return lambda_51;
    }

    public final Function3 getLambda_52$app_release() {
        return lambda_52;
    }

    public final Function3 getLambda_53$app_release() {
        return lambda_53;
    }

    public final Function2 getLambda_54$app_release() {
        return lambda_54;
    }

    public final Function3 getLambda_55$app_release() {
        return lambda_55;
    }

    /**
     * Last slot; it wraps body $52, the highest suffix in the run that starts at lambda_10, while
     * $53 to $56 belong to lambda_6 to lambda_9.
     */
    public final Function3 getLambda_56$app_release() {
        return lambda_56;
    }
}
