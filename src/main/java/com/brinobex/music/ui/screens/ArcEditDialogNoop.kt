/*
 * A private composable that returns an empty lambda, usable as a no-op callback.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun ArcEditDialogNoop() = fun() {}
