/*
 * Stores in inputPassword only the digits of s, truncated to twenty; digits are filtered before
 * truncation.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

// 密码字段：只允许数字，最多 20 位
internal fun DigitsOnlyPasswordFilter(
    inputPassword: MutableState<String>,
    s: String,
) {
    inputPassword.value = s.filter { c -> c.isDigit() }.take(20)
}
