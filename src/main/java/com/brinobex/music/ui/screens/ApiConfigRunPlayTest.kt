/*
 * Click handler that test-plays the first song found by an earlier search test. It launches a
 * coroutine that sets the testing flag while the view model resolves a play URL, then writes a
 * success or failure message into the shared result state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ApiConfigRunPlayTest (
    private val `$scope`: CoroutineScope,
    private val `$testSongs`: MutableState<List<Song>>,
    private val `$testResult`: MutableState<String>,
    private val `$viewModel`: MusicViewModel,
    private val `$isTesting`: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Only the first search result is tried. With an empty list no coroutine starts, and the
        // result text asks the user to search first.
        `$testSongs`.value.firstOrNull()?.let { song ->
            `$scope`.launch {
                `$isTesting`.value = true
                val result = `$viewModel`.testLxMusicUrl(song)
                `$isTesting`.value = false
                // Success shows the returned value, and failure shows the exception message, which
                // prints as null if there is none.
                `$testResult`.value = if (result.isSuccess) {
                    "play成功: ${result.getOrNull()}"
                } else {
                    "play失败: ${result.exceptionOrNull()?.message}"
                }
            }
        } ?: run { `$testResult`.value = "请先搜索并选择歌曲" }
    }
}
