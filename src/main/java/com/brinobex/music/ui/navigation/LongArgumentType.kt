package com.brinobex.music.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Declares a navigation argument as a Long.
class LongArgumentType : (NavArgumentBuilder) -> Unit {
    /**
     * Without this the argument would be parsed as a string and getLong would not return the id.
     */
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.LongType
    }
}
