package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The file is not named VerifyLockScreen.kt: the given ComposableSingletons$VerifyLockScreenKt holds
// the close button's label, and a file of that name would make the compiler emit a second one.

/**
 * Full-screen lock shown when the licence check fails: the lock type's message and a button that
 * closes the program.
 */
@Composable
fun VerifyLockScreen(type: LockType, onClose: () -> Unit) {
    // The background fills the whole screen, so nothing behind the lock shows through. Icon,
    // message and button sit centred.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative; the message carries the meaning, so it has no content
        // description.
        Icon(Icons.Default.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.error, modifier = Modifier.size(56.dp))
        Spacer(Modifier.height(24.dp))
        Text(
            type.message,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(32.dp))
        // The button only calls onClose; the caller decides how the program closes.
        Button(onClick = onClose, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)) {
            // The label ("关闭程序") is the given singleton lambda (a raw Function3 to Kotlin).
            `ComposableSingletons$VerifyLockScreenKt`.lambda_1.invoke(this, currentComposer, 0)
        }
    }
}
