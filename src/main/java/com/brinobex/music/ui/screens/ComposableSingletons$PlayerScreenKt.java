/*
 * Holds one shared wrapper for each stateless composable body of the player screen. The wrappers
 * are built once when the class initializes and are handed out through getters. Each field pairs a
 * fixed integer with a sibling class's INSTANCE. lq0 fields wrap two-argument bodies such as $7 to
 * $9, and mq0 fields take the three-argument form.
 */
package com.brinobex.music.ui.screens;

import app.animation.lq0;
import app.animation.mq0;
import app.animation.qy;

public final class ComposableSingletons$PlayerScreenKt {
    /**
     * Callers reach the getters through INSTANCE. The fields themselves are static, so every
     * caller shares the same wrapper objects.
     */
    public static final ComposableSingletons$PlayerScreenKt INSTANCE = new ComposableSingletons$PlayerScreenKt();
    /**
     * Field numbers do not follow sibling class numbers. lambda_1 wraps $1 and lambda_2 wraps $12.
     * lambda_3 to lambda_9 wrap $22 to $28, and lambda_10 to lambda_18 wrap $2 to $10. lambda_19
     * wraps $11, and lambda_20 to lambda_28 wrap $13 to $21. Check this mapping before swapping a
     * body.
     */
    public static lq0 lambda_1 = new qy(-524438530, ComposableSingletons$PlayerScreenKt$1.INSTANCE, false);
    public static lq0 lambda_2 = new qy(2087174919, ComposableSingletons$PlayerScreenKt$12.INSTANCE, false);
    /**
     * lambda_3, lambda_4 and lambda_5 are typed mq0, so callers pass a receiver as well as the
     * Composer and the flags.
     */
    public static mq0 lambda_3 = new qy(-1534240583, ComposableSingletons$PlayerScreenKt$22.INSTANCE, false);
    public static mq0 lambda_4 = new qy(2107499330, ComposableSingletons$PlayerScreenKt$23.INSTANCE, false);
    public static mq0 lambda_5 = new qy(1951518788, ComposableSingletons$PlayerScreenKt$24.INSTANCE, false);
    public static lq0 lambda_6 = new qy(-253473463, ComposableSingletons$PlayerScreenKt$25.INSTANCE, false);
    public static lq0 lambda_7 = new qy(1312028772, ComposableSingletons$PlayerScreenKt$26.INSTANCE, false);
    public static lq0 lambda_8 = new qy(222756299, ComposableSingletons$PlayerScreenKt$27.INSTANCE, false);
    public static lq0 lambda_9 = new qy(1165997364, ComposableSingletons$PlayerScreenKt$28.INSTANCE, false);
    public static lq0 lambda_10 = new qy(1879195283, ComposableSingletons$PlayerScreenKt$2.INSTANCE, false);
    public static lq0 lambda_11 = new qy(-1702574094, ComposableSingletons$PlayerScreenKt$3.INSTANCE, false);
    public static lq0 lambda_12 = new qy(-1602950855, ComposableSingletons$PlayerScreenKt$4.INSTANCE, false);
    public static lq0 lambda_13 = new qy(-896571391, ComposableSingletons$PlayerScreenKt$5.INSTANCE, false);
    public static lq0 lambda_14 = new qy(1681098548, ComposableSingletons$PlayerScreenKt$6.INSTANCE, false);
    /**
     * lambda_15 wraps the 24 variant ($7). lambda_16 and lambda_17 wrap the two identical 26
     * variants ($8 and $9), each under a different integer.
     */
    public static lq0 lambda_15 = new qy(-192539023, ComposableSingletons$PlayerScreenKt$7.INSTANCE, false);
    public static lq0 lambda_16 = new qy(-1589084622, ComposableSingletons$PlayerScreenKt$8.INSTANCE, false);
    public static lq0 lambda_17 = new qy(634762018, ComposableSingletons$PlayerScreenKt$9.INSTANCE, false);
    public static lq0 lambda_18 = new qy(1571355841, ComposableSingletons$PlayerScreenKt$10.INSTANCE, false);
    /**
     * lambda_19 is the only mq0 field after lambda_5. The remaining fields back to lambda_28 are
     * lq0.
     */
    public static mq0 lambda_19 = new qy(1402016962, ComposableSingletons$PlayerScreenKt$11.INSTANCE, false);
    public static lq0 lambda_20 = new qy(-1909220791, ComposableSingletons$PlayerScreenKt$13.INSTANCE, false);
    public static lq0 lambda_21 = new qy(1556383023, ComposableSingletons$PlayerScreenKt$14.INSTANCE, false);
    public static lq0 lambda_22 = new qy(1539095473, ComposableSingletons$PlayerScreenKt$15.INSTANCE, false);
    public static lq0 lambda_23 = new qy(-530626477, ComposableSingletons$PlayerScreenKt$16.INSTANCE, false);
    public static lq0 lambda_24 = new qy(-1920379766, ComposableSingletons$PlayerScreenKt$17.INSTANCE, false);
    public static lq0 lambda_25 = new qy(-617031950, ComposableSingletons$PlayerScreenKt$18.INSTANCE, false);
    public static lq0 lambda_26 = new qy(-260855556, ComposableSingletons$PlayerScreenKt$19.INSTANCE, false);
    public static lq0 lambda_27 = new qy(691237229, ComposableSingletons$PlayerScreenKt$20.INSTANCE, false);
    public static lq0 lambda_28 = new qy(-2098533568, ComposableSingletons$PlayerScreenKt$21.INSTANCE, false);

    /**
     * Each getter returns whatever the static field holds at call time. It does no lazy setup, so
     * a field reassigned elsewhere is seen by later callers.
     */
    public final lq0 getLambda_1$app_release() {
        return lambda_1;
    }

    public final lq0 getLambda_2$app_release() {
        return lambda_2;
    }

    /**
     * This getter returns mq0 rather than lq0, which fixes the three-argument invoke shape for
     * whoever calls it.
     */
    public final mq0 getLambda_3$app_release() {
        return lambda_3;
    }

    public final mq0 getLambda_4$app_release() {
        return lambda_4;
    }

    public final mq0 getLambda_5$app_release() {
        return lambda_5;
    }

    public final lq0 getLambda_6$app_release() {
        return lambda_6;
    }

    public final lq0 getLambda_7$app_release() {
        return lambda_7;
    }

    public final lq0 getLambda_8$app_release() {
        return lambda_8;
    }

    public final lq0 getLambda_9$app_release() {
        return lambda_9;
    }

    public final lq0 getLambda_10$app_release() {
        return lambda_10;
    }

    public final lq0 getLambda_11$app_release() {
        return lambda_11;
    }

    public final lq0 getLambda_12$app_release() {
        return lambda_12;
    }

    public final lq0 getLambda_13$app_release() {
        return lambda_13;
    }

    public final lq0 getLambda_14$app_release() {
        return lambda_14;
    }

    public final lq0 getLambda_15$app_release() {
        return lambda_15;
    }

    public final lq0 getLambda_16$app_release() {
        return lambda_16;
    }

    public final lq0 getLambda_17$app_release() {
        return lambda_17;
    }

    public final lq0 getLambda_18$app_release() {
        return lambda_18;
    }

    /**
     * This getter also returns mq0, matching lambda_19's type.
     */
    public final mq0 getLambda_19$app_release() {
        return lambda_19;
    }

    public final lq0 getLambda_20$app_release() {
        return lambda_20;
    }

    public final lq0 getLambda_21$app_release() {
        return lambda_21;
    }

    public final lq0 getLambda_22$app_release() {
        return lambda_22;
    }

    public final lq0 getLambda_23$app_release() {
        return lambda_23;
    }

    public final lq0 getLambda_24$app_release() {
        return lambda_24;
    }

    public final lq0 getLambda_25$app_release() {
        return lambda_25;
    }

    public final lq0 getLambda_26$app_release() {
        return lambda_26;
    }

    public final lq0 getLambda_27$app_release() {
        return lambda_27;
    }

    public final lq0 getLambda_28$app_release() {
        return lambda_28;
    }
}
