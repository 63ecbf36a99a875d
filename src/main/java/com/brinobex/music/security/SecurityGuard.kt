package com.brinobex.music.security

import android.os.Build
import android.os.Debug
import android.os.Process
import java.io.File

/**
 * Device checks run at start and before a play URL is fetched. High risk: a debugger is attached
 * or an su binary is present; medium risk: the system build is signed with test keys.
 */
object SecurityGuard {
    data class Report(val highRisks: List<String>, val mediumRisks: List<String>) {
        val hasHighRisk: Boolean get() = highRisks.isNotEmpty()
        val hasMediumRisk: Boolean get() = mediumRisks.isNotEmpty()
    }

    /**
     * Superuser.apk counts as root even though it isn't an su binary.
     */
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    fun performAllChecks(): Report {
        val high = mutableListOf<String>()
        val medium = mutableListOf<String>()
        // This is checked on each call, so a debugger attached later is caught at the next check.
        if (Debug.isDebuggerConnected()) high += "debugger"
        if (suPaths.any { File(it).exists() }) high += "root"
        // Build.TAGS may be null, and "== true" treats null as no risk.
        if (Build.TAGS?.contains("test-keys") == true) medium += "test-keys"
        return Report(high, medium)
    }

    fun killProcess() {
        // This ends only this app's own process.
        Process.killProcess(Process.myPid())
    }
}
