/*
 * After a two-second pause, runs the general and then the plugin announcement check; a null
 * checker skips both.
 */
package com.brinobex.music

// ============ 公告检查 ============

// 延迟检查公告和插件公告
internal suspend fun MainActivity.checkAnnouncementsAfterDelay() {
    kotlinx.coroutines.delay(2000)
    simpleAnnouncementChecker?.checkAnnouncement()
    simpleAnnouncementChecker?.checkPluginAnnouncement()
}
