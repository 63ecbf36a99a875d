/*
 * Marks a popUpTo as inclusive, so the named destination itself is popped too.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
