package com.brinobex.music

import com.brinobex.music.ui.screens.LockType

/**
 * Closed set of license states: loading, passed, or locked with a lock type.
 */
sealed class LicenseState {
        object Loading : LicenseState()  // 加载中
        object Passed : LicenseState()    // 已授权
        data class Locked(val type: LockType) : LicenseState()  // 锁定状态
    }
