/*
 * Builder step that saves the state of destinations popped by popUpTo.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.PopUpToBuilder

internal object SaveStateOnPopUp : (PopUpToBuilder) -> Unit {
    override fun invoke(it: PopUpToBuilder) {
        it.saveState = true
    }
}
