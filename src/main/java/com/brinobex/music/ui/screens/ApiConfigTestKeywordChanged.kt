/*
 * Change handler that stores the typed keyword in shared state, which the search test reads when
 * it runs.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ApiConfigTestKeywordChanged (
    private val `$testKeyword`: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        `$testKeyword`.value = it
    }
}
