/*
 * Click handler that runs a search test with the current keyword in a coroutine, setting the
 * testing flag around the call. Success stores the songs for the play test and reports their
 * count, while failure reports the error message.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ApiConfigRunSearchTest (
    private val `$scope`: CoroutineScope,
    private val `$viewModel`: MusicViewModel,
    private val `$isTesting`: MutableState<Boolean>,
    private val `$testKeyword`: MutableState<String>,
    private val `$testSongs`: MutableState<List<Song>>,
    private val `$testResult`: MutableState<String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$scope`.launch {
            `$isTesting`.value = true
            // The keyword is read when the coroutine runs, so it is the text present at launch.
            val result = `$viewModel`.testLxSearch(`$testKeyword`.value)
            `$isTesting`.value = false
            if (result.isSuccess) {
                // A success holding null becomes an empty list, so a later play test then reports
                // that no song is picked.
                `$testSongs`.value = result.getOrNull() ?: emptyList()
                `$testResult`.value = "search成功: ${`$testSongs`.value.size} 首"
            } else {
                `$testResult`.value = "search失败: ${result.exceptionOrNull()?.message}"
            }
        }
    }
}
