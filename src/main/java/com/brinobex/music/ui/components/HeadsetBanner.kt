/*
 * Draws a banner only while the view model wants it shown and reports a connected headset. The
 * icon and the fallback name depend on whether the headset type is BLUETOOTH. The close button
 * only tells the view model, and the banner then disappears through the guard on recomposition.
 */
package com.brinobex.music.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.BluetoothHeadsetManager
import com.brinobex.music.viewmodel.MusicViewModel

/** The banner over the screens while a newly connected headset is announced; the cross hides it for good. */
@Composable
fun HeadsetBanner(viewModel: MusicViewModel, modifier: Modifier = Modifier) {
    // Either flag being false means nothing is emitted, so the banner takes no space.
    if (!viewModel.showHeadsetBanner || !viewModel.isHeadsetConnected) return
    // Any type other than BLUETOOTH gets the headphones icon and the 有线耳机 fallback.
    val bluetooth = viewModel.headsetType == BluetoothHeadsetManager.HeadsetType.BLUETOOTH
    Surface(
        modifier = modifier.statusBarsPadding().padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.secondaryContainer
    ) {
        Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(if (bluetooth) Icons.Default.Bluetooth else Icons.Default.Headphones, contentDescription = null)
            Spacer(Modifier.width(10.dp))
            // The connected device's name is used when known; otherwise the fallback follows the
            // type.
            Text("已连接 " + (viewModel.connectedHeadsetName ?: if (bluetooth) "蓝牙耳机" else "有线耳机"))
            // Nothing is hidden locally; dismissHeadsetBanner has to change showHeadsetBanner for
            // the guard above to drop the banner.
            IconButton(onClick = { viewModel.dismissHeadsetBanner() }) { Icon(Icons.Default.Close, contentDescription = "关闭") }
        }
    }
}
