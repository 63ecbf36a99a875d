/*
 * Builds the about group of settings rows, split by dividers. Subtitles come from the view model
 * and the battery helper; the last two rows only set visibility flags the caller owns, so what
 * they open is up to the caller.
 */
package com.brinobex.music.ui.screens

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryFull
import androidx.compose.material.icons.filled.PhonelinkErase
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Info
import com.brinobex.music.util.BatteryOptimizationHelper
import com.brinobex.music.viewmodel.MusicViewModel

/** 关于分组 */
@Composable
internal fun AboutSection(viewModel: MusicViewModel, context: Context, showSettings: MutableState<Boolean>, showAbout: MutableState<Boolean>) {

        ModernSettingsRow(Icons.Filled.Info, "版本信息",
            "v" + viewModel.currentVersion, false, onClick = { })

        ModernSettingsDivider()
        // as? gives null for a non-Activity context, and then the tap does nothing;
        // moveTaskToBack(true) sends the task back even when this is not its root activity.
        val activity = context as? Activity
        ModernSettingsRow(Icons.Filled.PhonelinkErase, "后台播放",
            if(viewModel.isPlaying)"播放中" else "最小化到后台", onClick = { activity?.moveTaskToBack(true) })

        ModernSettingsDivider()
        // Read on first composition and kept by remember; it is read again only in the tap
        // handler, right after the request call.
        var batteryGranted by remember { mutableStateOf(BatteryOptimizationHelper.isIgnoringBatteryOptimizations(context)) }
        ModernSettingsRow(Icons.Filled.BatteryFull, "电池白名单",
            if (batteryGranted) "已加入" else "未加入，点击申请", onClick = {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(context)
                batteryGranted= BatteryOptimizationHelper.isIgnoringBatteryOptimizations(context)
            })

        ModernSettingsDivider()
        ModernSettingsRow(Icons.Filled.FormatSize, "更多设置",
            "音质、歌词、Cookie 等", onClick = { showSettings.value = true })

        ModernSettingsDivider()
        ModernSettingsRow(Icons.Filled.Info, "关于应用","v3.0.4", onClick = { showAbout.value = true })
}
