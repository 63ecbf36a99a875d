/*
 * Suspending block, run in a coroutine scope, that animates the scroll position to the current
 * maximum so the end of the content comes into view.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class ApiConfigScrollToEnd (
    private val `$scrollState`: ScrollState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$scrollState`.animateScrollTo(`$scrollState`.maxValue)
    }
}
