/*
 * Filters each edit of the QQ number field the same way: "12 34" is stored as "1234", and input
 * longer than 20 digits is cut to 20.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class RecoverQqInput(private val recoverQqState: MutableState<String>) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(p0: String) {
        // Keep digits only, at most 20 of them.
        setPlaylistSyncDialogRecoverQq(recoverQqState, p0.filter { it.isDigit() }.take(20))
    }
}
