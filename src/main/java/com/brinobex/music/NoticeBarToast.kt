/*
 * Shows the remote notice bar text as a long toast.
 */
package com.brinobex.music

import com.brinobex.music.data.RemoteConfig

// 使用Toast显示公告栏
internal fun MainActivity.showNoticeBarToast() {
    android.widget.Toast.makeText(this, RemoteConfig.noticeBarText, android.widget.Toast.LENGTH_LONG).show()
}
