/*
 * Holds the two shared ComposableLambdaImpl wrappers for the bodies in $1 and $2. They are created
 * at class initialization and returned by getters without copying.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$QishuiPlayerScreenKt {
    public static final ComposableSingletons$QishuiPlayerScreenKt INSTANCE = new ComposableSingletons$QishuiPlayerScreenKt();
    /**
     * Each wrapper gets its own key, and tracked is false. lambda_1 maps to $1 and lambda_2 maps
     * to $2.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(2010016816, false, ComposableSingletons$QishuiPlayerScreenKt$1.INSTANCE);
    public static Function2 lambda_2 = new ComposableLambdaImpl(-1507231065, false, ComposableSingletons$QishuiPlayerScreenKt$2.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
