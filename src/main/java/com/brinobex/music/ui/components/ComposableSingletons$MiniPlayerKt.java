/*
 * Keeps the two MiniPlayer blocks above as static wrappers. Each wrapper is created once with its
 * own group key and is returned by its matching getter.
 */
package com.brinobex.music.ui.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$MiniPlayerKt {
    public static final ComposableSingletons$MiniPlayerKt INSTANCE = new ComposableSingletons$MiniPlayerKt();
    /**
     * The separate keys 1626489470 and -367912778 keep the groups of the two blocks apart in the
     * slot table; false leaves both untracked.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(1626489470, false, ComposableSingletons$MiniPlayerKt$1.INSTANCE);
    public static Function2 lambda_2 = new ComposableLambdaImpl(-367912778, false, ComposableSingletons$MiniPlayerKt$2.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
