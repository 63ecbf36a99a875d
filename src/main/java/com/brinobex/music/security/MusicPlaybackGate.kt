package com.brinobex.music.security

/**
 * Decides whether a playback action may run: a high-risk device report blocks it and asks for the
 * process to end.
 */
object MusicPlaybackGate {
    enum class Action { FETCH_PLAY_URL }

    data class Decision(val allowed: Boolean, val reason: String?, val shouldKillProcess: Boolean)

    fun evaluate(action: Action): Decision {
        /**
         * Every evaluate reruns all the checks, since nothing is cached. Medium risks never block,
         * and reason is always null.
         */
        val report = SecurityGuard.performAllChecks()
        return if (report.hasHighRisk) Decision(false, null, true) else Decision(true, null, false)
    }
}
