/*
 * Holds two shared ComposableLambdaImpl wrappers, one around the icon body and one around the 重置
 * text body, each built once with its own fixed int key.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AiAudioEffectScreenKt {

    public static final ComposableSingletons$AiAudioEffectScreenKt INSTANCE = new ComposableSingletons$AiAudioEffectScreenKt();

    /**
     * Public and not final, so any code can replace it; the getters return whatever is stored at
     * the time of the call.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(1232046250, false, ComposableSingletons$AiAudioEffectScreenKt$1.INSTANCE);

    public static Function3 lambda_2 = new ComposableLambdaImpl(-153046787, false, ComposableSingletons$AiAudioEffectScreenKt$2.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }
}
