package com.brinobex.music

import com.brinobex.music.security.CriticalUiProtector
import com.brinobex.music.security.SecurityGuard

/**
 * Runs the security checks; the results are evaluated but not acted on.
 */
internal fun performSecurityCheck() {
    // The guard's checks run before the static UI policy check; neither result decides anything
    // further here.
    val securityReport = SecurityGuard.performAllChecks()
    CriticalUiProtector.isStaticPolicyTampered()
    securityReport.hasHighRisk
    if (securityReport.hasMediumRisk) {
        securityReport.toString()
    }
}
