package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds every lambda as a static field built once at class load, so the same instance is returned
 * on each access.
 */
public final class ComposableSingletons$PlayerScreenKt {
    public static final ComposableSingletons$PlayerScreenKt INSTANCE = new ComposableSingletons$PlayerScreenKt();
    /**
     * Each pairs a fixed int key with false and a lambda INSTANCE. Keys are distinct, so
     * editing one entry must not reuse another entry's key.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(-524438530, false, ComposableSingletons$PlayerScreenKt$1.INSTANCE);
    public static Function2 lambda_2 = new ComposableLambdaImpl(2087174919, false, ComposableSingletons$PlayerScreenKt$12.INSTANCE);
    /**
     * lambda_3, lambda_4, lambda_5 and lambda_19 are typed mq0 because they wrap three-argument
     * lambdas; the rest are lq0, the two-argument form.
     */
    public static Function3 lambda_3 = new ComposableLambdaImpl(-1534240583, false, ComposableSingletons$PlayerScreenKt$22.INSTANCE);
    public static Function3 lambda_4 = new ComposableLambdaImpl(2107499330, false, ComposableSingletons$PlayerScreenKt$23.INSTANCE);
    public static Function3 lambda_5 = new ComposableLambdaImpl(1951518788, false, ComposableSingletons$PlayerScreenKt$24.INSTANCE);
    public static Function2 lambda_6 = new ComposableLambdaImpl(-253473463, false, ComposableSingletons$PlayerScreenKt$25.INSTANCE);
    public static Function2 lambda_7 = new ComposableLambdaImpl(1312028772, false, ComposableSingletons$PlayerScreenKt$26.INSTANCE);
    public static Function2 lambda_8 = new ComposableLambdaImpl(222756299, false, ComposableSingletons$PlayerScreenKt$27.INSTANCE);
    public static Function2 lambda_9 = new ComposableLambdaImpl(1165997364, false, ComposableSingletons$PlayerScreenKt$28.INSTANCE);
    /**
     * Field numbers do not follow class suffixes: lambda_10 wraps $2, while $12 sits in lambda_2
     * and $22 to $28 fill lambda_3 to lambda_9. Look up the wrapped class rather than assuming the
     * same number.
     */
    public static Function2 lambda_10 = new ComposableLambdaImpl(1879195283, false, ComposableSingletons$PlayerScreenKt$2.INSTANCE);
    public static Function2 lambda_11 = new ComposableLambdaImpl(-1702574094, false, ComposableSingletons$PlayerScreenKt$3.INSTANCE);
    public static Function2 lambda_12 = new ComposableLambdaImpl(-1602950855, false, ComposableSingletons$PlayerScreenKt$4.INSTANCE);
    public static Function2 lambda_13 = new ComposableLambdaImpl(-896571391, false, ComposableSingletons$PlayerScreenKt$5.INSTANCE);
    public static Function2 lambda_14 = new ComposableLambdaImpl(1681098548, false, ComposableSingletons$PlayerScreenKt$6.INSTANCE);
    /**
     * lambda_15, lambda_16 and lambda_17 wrap $7, $8 and $9. Their bodies differ only in 24 versus
     * 26, and $8 and $9 are identical but keyed apart.
     */
    public static Function2 lambda_15 = new ComposableLambdaImpl(-192539023, false, ComposableSingletons$PlayerScreenKt$7.INSTANCE);
    public static Function2 lambda_16 = new ComposableLambdaImpl(-1589084622, false, ComposableSingletons$PlayerScreenKt$8.INSTANCE);
    public static Function2 lambda_17 = new ComposableLambdaImpl(634762018, false, ComposableSingletons$PlayerScreenKt$9.INSTANCE);
    public static Function2 lambda_18 = new ComposableLambdaImpl(1571355841, false, ComposableSingletons$PlayerScreenKt$10.INSTANCE);
    public static Function3 lambda_19 = new ComposableLambdaImpl(1402016962, false, ComposableSingletons$PlayerScreenKt$11.INSTANCE);
    public static Function2 lambda_20 = new ComposableLambdaImpl(-1909220791, false, ComposableSingletons$PlayerScreenKt$13.INSTANCE);
    public static Function2 lambda_21 = new ComposableLambdaImpl(1556383023, false, ComposableSingletons$PlayerScreenKt$14.INSTANCE);
    public static Function2 lambda_22 = new ComposableLambdaImpl(1539095473, false, ComposableSingletons$PlayerScreenKt$15.INSTANCE);
    public static Function2 lambda_23 = new ComposableLambdaImpl(-530626477, false, ComposableSingletons$PlayerScreenKt$16.INSTANCE);
    public static Function2 lambda_24 = new ComposableLambdaImpl(-1920379766, false, ComposableSingletons$PlayerScreenKt$17.INSTANCE);
    public static Function2 lambda_25 = new ComposableLambdaImpl(-617031950, false, ComposableSingletons$PlayerScreenKt$18.INSTANCE);
    public static Function2 lambda_26 = new ComposableLambdaImpl(-260855556, false, ComposableSingletons$PlayerScreenKt$19.INSTANCE);
    public static Function2 lambda_27 = new ComposableLambdaImpl(691237229, false, ComposableSingletons$PlayerScreenKt$20.INSTANCE);
    public static Function2 lambda_28 = new ComposableLambdaImpl(-2098533568, false, ComposableSingletons$PlayerScreenKt$21.INSTANCE);

    /**
     * Each getter returns its static field unchanged, and the field's type fixes the return type.
     * Because the fields are public and non-final, a reassignment is seen by every getter caller.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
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

    public final Function2 getLambda_11$app_release() {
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

    public final Function2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final Function2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final Function2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final Function3 getLambda_19$app_release() {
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

    public final Function2 getLambda_23$app_release() {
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

    public final Function2 getLambda_28$app_release() {
        return lambda_28;
    }
}
