/*
 * Sets up navigation options that pop the back stack up to and including the Discover route. The
 * target is launched single-top, so it is not duplicated, and any state saved for it is restored.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavOptionsBuilder

class PopUpToDiscoverOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        val popUpTo = Screen.Discover.route
        val inclusiveBuilder = PopUpToInclusive()
        options.popUpTo(popUpTo) {
            inclusiveBuilder(
                this
            )
        }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
