package com.brinobex.music

import android.widget.Toast

/**
 * Shows a Toast message when battery whitelist request cannot be made automatically.
 */
internal fun showBatteryWhitelistFailure(activity: MainActivity) {
    // LENGTH_LONG leaves time to read the instruction to enable the whitelist manually.
    Toast.makeText(
        activity,
        "无法自动申请电池白名单，请在设置中手动开启",
        Toast.LENGTH_LONG
    ).show()
}
