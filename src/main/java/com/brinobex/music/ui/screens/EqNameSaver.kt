/*
 * Returns a lambda that sets the selected effect name and then saves it through LocalStorage.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.LocalStorage

@Composable
internal fun EqNameSaver(selectedEffectName: MutableState<String>) = { n: String ->
            selectedEffectName.value = n
            LocalStorage.saveEqEffectName(n)
        }
