package com.brinobex.music.ui.navigation

import androidx.navigation.NavOptionsBuilder

// Pops back to the Discover destination, saving state, and restores any saved state of the target.
internal object PopUpToDiscoverOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(Screen.Discover.route, SaveStateOnPopUp)
        it.launchSingleTop = true
        it.restoreState = true
    }
}
