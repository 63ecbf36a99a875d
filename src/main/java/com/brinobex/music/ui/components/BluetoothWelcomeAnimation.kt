/*
 * Drives one Animatable through two legs, 0→1 over 800 ms and then 1→2 over 1200 ms after a 1000
 * ms hold. shown folds this into 0→1→0, which sets the scrim, the fade and the icon scale.
 * onComplete runs once both legs finish.
 */
package com.brinobex.music.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The welcome shown once when a Bluetooth headset connects: the icon grows in, then it fades and onComplete runs. */
@Composable
fun BluetoothWelcomeAnimation(deviceName: String?, onComplete: () -> Unit) {
    val progress = remember { Animatable(0f) }
    // Keyed on deviceName: a new name restarts the effect from the current value, and leaving
    // composition cancels it before onComplete.
    LaunchedEffect(deviceName) {
        progress.animateTo(1f, tween(800))
        progress.animateTo(2f, tween(1200, delayMillis = 1000))
        onComplete()
    }
    // Folds the two legs into one fade: progress 0.5 gives 0.5, 1.0 gives 1.0, and 1.5 gives 0.5
    // again.
    val shown = if (progress.value <= 1f) progress.value else 2f - progress.value
    // The scrim reaches at most 0.4 alpha, at shown = 1.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f * shown)), contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.alpha(shown), horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon grows from 0.6 to 1.0 of 72 dp as shown rises.
            Icon(Icons.Default.Bluetooth, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(72.dp).scale(0.6f + 0.4f * shown))
            Text("欢迎使用 " + (deviceName ?: "蓝牙耳机"), color = Color.White)
        }
    }
}
