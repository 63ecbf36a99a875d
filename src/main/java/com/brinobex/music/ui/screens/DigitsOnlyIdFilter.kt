/*
 * Stores in inputId only the digits of s, truncated to ten, so "a1b2" becomes "12".
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

// ID 字段：只允许数字，最多 10 位
internal fun DigitsOnlyIdFilter(
    inputId: MutableState<String>,
    s: String,
) {
    inputId.value = s.filter { c -> c.isDigit() }.take(10)
}
