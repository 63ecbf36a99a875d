/*
 * Waits one second, then runs the update check if a checker exists.
 */
package com.brinobex.music

// 延迟检查更新
internal suspend fun MainActivity.checkUpdateAfterDelay() {
    kotlinx.coroutines.delay(1000)
    simpleUpdateChecker?.checkUpdate()
}
