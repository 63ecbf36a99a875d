/*
 * Shows the USB exclusive-output dialog from a single read of viewModel.usbExclusive. It holds a
 * switch that calls setUsbExclusive, a status line, the last error when there is one, and a
 * scrolling, time-stamped log capped at 240dp tall.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.DeviceStatus
import com.brinobex.music.data.LogLevel
import com.brinobex.music.data.UsbExclusiveErrorCode
import com.brinobex.music.viewmodel.MusicViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** USB 独占: the switch, the device and its state, and the auth log. */
@Composable
internal fun UsbExclusiveDialog(viewModel: MusicViewModel, onDismiss: () -> Unit) {
    val usb = viewModel.usbExclusive
    val cs = MaterialTheme.colorScheme
    // The formatter uses the device's default locale and is created again on each composition.
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("USB 独占输出") },
        text = {
            Column {
                // The switch only calls setUsbExclusive; the status and log below change only when
                // the view model publishes a new usbExclusive value.
                ModernSettingsSwitchRow("独占输出", Icons.Default.Usb, viewModel.isUsbExclusiveEnabled.value) { viewModel.setUsbExclusive(it) }
                // The device name is appended only when present, e.g. "状态：已独占 · name"; without a
                // name the line ends at the status label.
                Text("状态：" + usbStatusLabel(usb.status) + (usb.deviceName?.let { " · $it" } ?: ""), color = cs.onSurface)
                // The error line appears for any lastError other than SUCCESS.
                if (usb.lastError != UsbExclusiveErrorCode.SUCCESS) Text(usb.lastError.message, color = cs.error)
                Text("认证日志", color = cs.onSurfaceVariant, modifier = Modifier.padding(top = 12.dp))
                Column(modifier = Modifier.heightIn(max = 240.dp).verticalScroll(rememberScrollState())) {
                    // With no log entries, a placeholder is shown instead.
                    if (usb.logs.isEmpty()) Text("暂无日志", color = cs.onSurfaceVariant, fontSize = 12.sp)
                    usb.logs.forEach {
                        // Each log line reads time, tag and message, e.g. "12:03:05 [tag] text".
                        Text(
                            timeFormat.format(Date(it.time)) + " [" + it.level.tag + "] " + it.message,
                            fontSize = 12.sp,
                            color = when (it.level) { LogLevel.ERROR -> cs.error; LogLevel.WARN -> cs.tertiary; LogLevel.INFO -> cs.onSurface }
                        )
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } }
    )
}

/**
 * The when has no else branch, so it has to cover every DeviceStatus; a new status has to be given
 * a label here before this compiles.
 */
private fun usbStatusLabel(status: DeviceStatus): String = when (status) {
    DeviceStatus.IDLE -> "未启用"
    DeviceStatus.REQUESTING_PERMISSION -> "正在请求权限"
    DeviceStatus.PERMISSION_GRANTED -> "已授权"
    DeviceStatus.PERMISSION_DENIED -> "权限被拒绝"
    DeviceStatus.CONNECTED -> "已独占"
    DeviceStatus.CONFLICT -> "设备冲突"
    DeviceStatus.DETACHED -> "设备已拔出"
    DeviceStatus.RELEASED -> "已释放"
    DeviceStatus.ERROR -> "出错"
}
