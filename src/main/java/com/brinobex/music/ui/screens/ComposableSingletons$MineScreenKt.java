package com.brinobex.music.ui.screens;

import app.animation.ComposableLambda;
import app.animation.Function2;
import app.animation.Function3;

// Shared singleton instances of the composable lambdas used by the Mine screen.
public final class ComposableSingletons$MineScreenKt {
    /**
     * The one instance through which the getters are reached; every lambda field is static, so the
     * instance holds no state of its own.
     */
    public static final ComposableSingletons$MineScreenKt INSTANCE = new ComposableSingletons$MineScreenKt();

    /**
     * Each wrapper pairs a fixed integer key with a stateless body INSTANCE and false as the third
     * argument; all fields are built once at class load, so the same object is handed out on every
     * composition.
     */
    public static Function2 lambda_1 = new ComposableLambda(803044345, ComposableSingletons$MineScreenKt$1.INSTANCE, false);

    /**
     * The numeric suffix of a body class does not follow the field index (lambda_2 wraps $12), so
     * look up the body by the class named here, not by position.
     */
    public static Function2 lambda_2 = new ComposableLambda(-647747806, ComposableSingletons$MineScreenKt$12.INSTANCE, false);

    public static Function2 lambda_3 = new ComposableLambda(296403056, ComposableSingletons$MineScreenKt$23.INSTANCE, false);

    public static Function2 lambda_4 = new ComposableLambda(728932698, ComposableSingletons$MineScreenKt$34.INSTANCE, false);

    public static Function2 lambda_5 = new ComposableLambda(-1082634503, ComposableSingletons$MineScreenKt$45.INSTANCE, false);

    /**
     * Function3 fields take a scope, the composer and a flags int; the Function2 fields take only
     * the composer and the flags.
     */
    public static Function3 lambda_6 = new ComposableLambda(1870978290, ComposableSingletons$MineScreenKt$53.INSTANCE, false);

    /**
     * lambda_7 to lambda_9 wrap $54 to $56 before the sequence restarts at $2 for lambda_10; the
     * listing order is not the body numbering.
     */
    public static Function2 lambda_7 = new ComposableLambda(757836572, ComposableSingletons$MineScreenKt$54.INSTANCE, false);

    public static Function2 lambda_8 = new ComposableLambda(1929045243, ComposableSingletons$MineScreenKt$55.INSTANCE, false);

    public static Function2 lambda_9 = new ComposableLambda(1788930878, ComposableSingletons$MineScreenKt$56.INSTANCE, false);

    /**
     * Bodies $12, $23, $34 and $45 are taken by lambda_2 to lambda_5, so the later fields skip
     * those numbers ($11 then $13, $22 then $24).
     */
    public static Function2 lambda_10 = new ComposableLambda(-1011132133, ComposableSingletons$MineScreenKt$2.INSTANCE, false);

    public static Function3 lambda_11 = new ComposableLambda(-2146318133, ComposableSingletons$MineScreenKt$3.INSTANCE, false);

    public static Function2 lambda_12 = new ComposableLambda(-453875512, ComposableSingletons$MineScreenKt$4.INSTANCE, false);

    public static Function2 lambda_13 = new ComposableLambda(-227626807, ComposableSingletons$MineScreenKt$5.INSTANCE, false);

    public static Function2 lambda_14 = new ComposableLambda(1821211057, ComposableSingletons$MineScreenKt$6.INSTANCE, false);

    public static Function2 lambda_15 = new ComposableLambda(202884466, ComposableSingletons$MineScreenKt$7.INSTANCE, false);

    public static Function3 lambda_16 = new ComposableLambda(1795974194, ComposableSingletons$MineScreenKt$8.INSTANCE, false);

    public static Function2 lambda_17 = new ComposableLambda(-1518842743, ComposableSingletons$MineScreenKt$9.INSTANCE, false);

    public static Function2 lambda_18 = new ComposableLambda(-1292594038, ComposableSingletons$MineScreenKt$10.INSTANCE, false);

    public static Function2 lambda_19 = new ComposableLambda(756243826, ComposableSingletons$MineScreenKt$11.INSTANCE, false);

    public static Function2 lambda_20 = new ComposableLambda(-862082765, ComposableSingletons$MineScreenKt$13.INSTANCE, false);

    public static Function2 lambda_21 = new ComposableLambda(-1796881775, ComposableSingletons$MineScreenKt$14.INSTANCE, false);

    public static Function2 lambda_22 = new ComposableLambda(879758930, ComposableSingletons$MineScreenKt$15.INSTANCE, false);

    public static Function3 lambda_23 = new ComposableLambda(731006963, ComposableSingletons$MineScreenKt$16.INSTANCE, false);

    public static Function2 lambda_24 = new ComposableLambda(1711157322, ComposableSingletons$MineScreenKt$17.INSTANCE, false);

    public static Function2 lambda_25 = new ComposableLambda(1937406027, ComposableSingletons$MineScreenKt$18.INSTANCE, false);

    public static Function2 lambda_26 = new ComposableLambda(-308723405, ComposableSingletons$MineScreenKt$19.INSTANCE, false);

    public static Function2 lambda_27 = new ComposableLambda(-1927049996, ComposableSingletons$MineScreenKt$20.INSTANCE, false);

    /**
     * The arity of a field must match its body class; casting a Function3 body to Function2 fails
     * when the getter's result is invoked.
     */
    public static Function3 lambda_28 = new ComposableLambda(-333960268, ComposableSingletons$MineScreenKt$21.INSTANCE, false);

    public static Function3 lambda_29 = new ComposableLambda(2108107080, ComposableSingletons$MineScreenKt$22.INSTANCE, false);

    public static Function3 lambda_30 = new ComposableLambda(-1397045112, ComposableSingletons$MineScreenKt$24.INSTANCE, false);

    public static Function3 lambda_31 = new ComposableLambda(1534605809, ComposableSingletons$MineScreenKt$25.INSTANCE, false);

    public static Function2 lambda_32 = new ComposableLambda(-480791012, ComposableSingletons$MineScreenKt$26.INSTANCE, false);

    public static Function2 lambda_33 = new ComposableLambda(-616818309, ComposableSingletons$MineScreenKt$27.INSTANCE, false);

    public static Function2 lambda_34 = new ComposableLambda(1578350200, ComposableSingletons$MineScreenKt$28.INSTANCE, false);

    public static Function3 lambda_35 = new ComposableLambda(724853298, ComposableSingletons$MineScreenKt$29.INSTANCE, false);

    public static Function3 lambda_36 = new ComposableLambda(-1493607191, ComposableSingletons$MineScreenKt$30.INSTANCE, false);

    public static Function3 lambda_37 = new ComposableLambda(169850532, ComposableSingletons$MineScreenKt$31.INSTANCE, false);

    public static Function3 lambda_38 = new ComposableLambda(1303919067, ComposableSingletons$MineScreenKt$32.INSTANCE, false);

    public static Function2 lambda_39 = new ComposableLambda(140122932, ComposableSingletons$MineScreenKt$33.INSTANCE, false);

    public static Function2 lambda_40 = new ComposableLambda(-696672011, ComposableSingletons$MineScreenKt$35.INSTANCE, false);

    public static Function3 lambda_41 = new ComposableLambda(-273021078, ComposableSingletons$MineScreenKt$36.INSTANCE, false);

    public static Function3 lambda_42 = new ComposableLambda(427430369, ComposableSingletons$MineScreenKt$37.INSTANCE, false);

    public static Function3 lambda_43 = new ComposableLambda(474244972, ComposableSingletons$MineScreenKt$38.INSTANCE, false);

    public static Function2 lambda_44 = new ComposableLambda(1379658108, ComposableSingletons$MineScreenKt$39.INSTANCE, false);

    public static Function2 lambda_45 = new ComposableLambda(1208818651, ComposableSingletons$MineScreenKt$40.INSTANCE, false);

    public static Function3 lambda_46 = new ComposableLambda(1457095686, ComposableSingletons$MineScreenKt$41.INSTANCE, false);

    public static Function3 lambda_47 = new ComposableLambda(1696254063, ComposableSingletons$MineScreenKt$42.INSTANCE, false);

    public static Function3 lambda_48 = new ComposableLambda(-1147460540, ComposableSingletons$MineScreenKt$43.INSTANCE, false);

    public static Function2 lambda_49 = new ComposableLambda(-311395901, ComposableSingletons$MineScreenKt$44.INSTANCE, false);

    public static Function2 lambda_50 = new ComposableLambda(-2116899196, ComposableSingletons$MineScreenKt$46.INSTANCE, false);

    public static Function3 lambda_51 = new ComposableLambda(1653854201, ComposableSingletons$MineScreenKt$47.INSTANCE, false);

    public static Function3 lambda_52 = new ComposableLambda(1685681008, ComposableSingletons$MineScreenKt$48.INSTANCE, false);

    public static Function3 lambda_53 = new ComposableLambda(927403515, ComposableSingletons$MineScreenKt$49.INSTANCE, false);

    public static Function2 lambda_54 = new ComposableLambda(-990877429, ComposableSingletons$MineScreenKt$50.INSTANCE, false);

    public static Function3 lambda_55 = new ComposableLambda(-465569370, ComposableSingletons$MineScreenKt$51.INSTANCE, false);

    /**
     * lambda_56 is the last field, and its body $52 is not the highest number; $53 goes to
     * lambda_6.
     */
    public static Function3 lambda_56 = new ComposableLambda(-1128722033, ComposableSingletons$MineScreenKt$52.INSTANCE, false);

    /**
     * Getters only return the static field, so every caller sees the same wrapper object.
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

    public final Function3 getLambda_56$app_release() {
        return lambda_56;
    }
}
