/*
 * A private composable that returns a lambda which ignores its name argument and does nothing.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun PresetNameNoop() = fun(name: String) {}
