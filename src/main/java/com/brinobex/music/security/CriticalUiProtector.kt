package com.brinobex.music.security

import com.brinobex.music.data.RemoteConfig

/**
 * Guards the app's critical UI: the static policy is the app's own package, which a repackaged
 * copy changes; the community QQ number is the one the backend config serves.
 */
object CriticalUiProtector {
    /**
     * This is true only when the class no longer sits under the app's own package.
     */
    fun isStaticPolicyTampered(): Boolean =
        !CriticalUiProtector::class.java.name.startsWith("com.brinobex.music.")

    /**
     * The value is read on each call, so an updated config shows at once.
     */
    fun communityQqNumber(): String = RemoteConfig.communityQq
}
