package com.brinobex.music.ui.screens;

import animation.ComposableLambdaImpl;
import app.animation.Function2;
import animation.Function3;

/**
 * Holds the local-music screen's static composable lambdas, each wrapped with a fixed composition
 * key.
 */
public final class ComposableSingletons$LocalMusicScreenKt {
    public static final ComposableSingletons$LocalMusicScreenKt INSTANCE = new ComposableSingletons$LocalMusicScreenKt();

    /**
     * The field numbering does not follow the lambda class numbering. For example, lambda_2 wraps
     * class $3 and lambda_10 wraps class $2. Check the wrapped INSTANCE, not the field name,
     * before changing either.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(1233920780, ComposableSingletons$LocalMusicScreenKt$1.INSTANCE, false);

    public static Function2 lambda_2 = new ComposableLambdaImpl(-718104861, ComposableSingletons$LocalMusicScreenKt$3.INSTANCE, false);

    public static Function2 lambda_3 = new ComposableLambdaImpl(-1950725205, ComposableSingletons$LocalMusicScreenKt$4.INSTANCE, false);

    public static Function2 lambda_4 = new ComposableLambdaImpl(168325770, ComposableSingletons$LocalMusicScreenKt$5.INSTANCE, false);

    public static Function2 lambda_5 = new ComposableLambdaImpl(-2007590551, ComposableSingletons$LocalMusicScreenKt$6.INSTANCE, false);

    public static Function2 lambda_6 = new ComposableLambdaImpl(1938431607, ComposableSingletons$LocalMusicScreenKt$7.INSTANCE, false);

    public static Function2 lambda_7 = new ComposableLambdaImpl(1922143089, ComposableSingletons$LocalMusicScreenKt$8.INSTANCE, false);

    public static Function2 lambda_8 = new ComposableLambdaImpl(-1536545922, ComposableSingletons$LocalMusicScreenKt$9.INSTANCE, false);

    /**
     * The two Function3 fields wrap the row-scope button contents. The others are parameterless
     * Function2 slots such as icons and placeholders.
     */
    public static Function3 lambda_9 = new ComposableLambdaImpl(864525333, ComposableSingletons$LocalMusicScreenKt$10.INSTANCE, false);

    public static Function3 lambda_10 = new ComposableLambdaImpl(293973143, ComposableSingletons$LocalMusicScreenKt$2.INSTANCE, false);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_10$app_release() {
        return lambda_10;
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

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}
