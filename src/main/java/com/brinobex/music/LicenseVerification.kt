/*
 * Runs the license check, maps each result to a screen state and writes it into verifyState: a
 * pass unlocks, while an offline or server error locks with the matching lock type.
 */
package com.brinobex.music

import androidx.compose.runtime.MutableState
import com.brinobex.music.security.LicenseVerifier
import com.brinobex.music.ui.screens.LockType

// 协程中验证授权，并更新 verifyState
internal suspend fun MainActivity.verifyLicense(verifyState: MutableState<LicenseState>) {
    val result = LicenseVerifier.verify(this)
    val newState = when (result) {
        LicenseVerifier.Result.Pass -> LicenseState.Passed
        LicenseVerifier.Result.Offline -> LicenseState.Locked(LockType.OFFLINE)
        LicenseVerifier.Result.ServerError -> LicenseState.Locked(LockType.SERVER)
    }
    verifyState.value = newState
}
