/*
 * Builds the settings list. Invoking an instance with a LazyListScope adds one lazy item per
 * section, in the order of the item calls, ending with an about card and a disclaimer box. The
 * constructor carries the view model, the MutableState flags and export texts that each section is
 * given, and the theme colors used here or passed on. Instances hold no state of their own: any
 * change a section makes goes through those shared MutableState objects or the view model, so the
 * caller that owns them sees it on recomposition.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.RemoteConfig
import com.brinobex.music.security.CriticalUiProtector
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Each dialog flag and text is shared by reference, so a section that writes one changes the
 * caller's state rather than a copy.
 */
internal class SettingsDialogContent(
    private val viewModel: MusicViewModel,
    private val showQualityDialog: MutableState<Boolean>,
    private val showPlayerStyleDialog: MutableState<Boolean>,
    val currentColorName: String,
    val curHighlightName: String,
    val curNormalName: String,
    private val showLyricColorDialog: MutableState<Boolean>,
    private val showCurrentColorDialog: MutableState<Boolean>,
    private val showNormalColorDialog: MutableState<Boolean>,
    private val showLyricFontSizeDialog: MutableState<Boolean>,
    private val showLyricSizeDialog: MutableState<Boolean>,
    private val showPluginManager: MutableState<Boolean>,
    private val qqCookieText: MutableState<String>,
    private val showQQCookieDialog: MutableState<Boolean>,
    private val exportAllPlaylistsText: MutableState<String>,
    private val showExportAllPlaylistsDialog: MutableState<Boolean>,
    private val showImportPlaylistDialog: MutableState<Boolean>,
    private val exportFavoritesText: MutableState<String>,
    private val showExportFavoritesDialog: MutableState<Boolean>,
    private val showImportFavoritesDialog: MutableState<Boolean>,
    private val showCacheDialog: MutableState<Boolean>,
    private val showUsbExclusiveDialog: MutableState<Boolean>,
    private val showCrashLogs: MutableState<Boolean>,
    val accentColor: Color,
    val labelTertiary: Color,
    val labelPrimary: Color,
    val labelSecondary: Color,
    val secondaryBackground: Color
) : Function1<LazyListScope, Unit> {
  // The parameter name shadows the type. Every item below is added to this scope, and reordering
  // the calls reorders the sections on screen.
  override operator fun invoke(LazyListScope: LazyListScope) {
    LazyListScope.item {
      QualityAndStyleSection(
         viewModel,
         showQualityDialog,
         showPlayerStyleDialog
      )
    }
    LazyListScope.item {
      AppearanceSection(viewModel)
    }
    LazyListScope.item {
      LyricColorSection(
         currentColorName,
         curHighlightName,
         curNormalName,
         viewModel,
         showLyricColorDialog,
         showCurrentColorDialog,
         showNormalColorDialog,
         showLyricFontSizeDialog,
         showLyricSizeDialog
      )
    }
    LazyListScope.item {
      PluginAndQqSection(
         viewModel,
         showPluginManager,
         qqCookieText,
         showQQCookieDialog
      )
    }
    LazyListScope.item {
      PlaylistTransferSection(
         viewModel,
         exportAllPlaylistsText,
         showExportAllPlaylistsDialog,
         showImportPlaylistDialog,
         exportFavoritesText,
         showExportFavoritesDialog,
         showImportFavoritesDialog
      )
    }
    LazyListScope.item {
      CacheSection(viewModel, showCacheDialog, showUsbExclusiveDialog)
    }
    LazyListScope.item {
      // This is the only section call that gets colors from here; each of the others gets just the
      // view model, names and MutableState values.
      CrashLogSection(
         viewModel,
         showCrashLogs,
         accentColor,
         labelTertiary,
         labelPrimary,
         labelSecondary
      )
    }
    LazyListScope.item {
      ModernSectionLabel("关于")
      ModernSettingsCard {
        // This row is display-only, with an empty click handler. The subtitle is the view model's
        // version with a "v" in front, so a version of 1.2 shows as v1.2.
        ModernSettingsRow(
           Icons.Default.Info,
           "版本信息",
           "v" + viewModel.currentVersion,
           false,
           onClick = {}
        )
        ModernSettingsDivider()
        // Because the check is isNotBlank, a remote value made only of whitespace is treated like
        // an empty one, and both fall through to the community number.
        ModernSettingsRow(
           Icons.Default.Info,
           "作者联系 QQ",
           // Falls back to the community number when no author QQ is configured
           RemoteConfig.getOfficialAuthorQq()
              .takeIf { it.isNotBlank() }
              ?: CriticalUiProtector.communityQqNumber(),
           false,
           onClick = {}
        )
        ModernSettingsDivider()
        // This is the only row in the card with a real click action: it hands a fixed download
        // address to the view model to open.
        ModernSettingsRow(
           icon = Icons.Default.Cloud,
           title = "下载最新版",
           subtitle = "点击跳转云盘下载页面",
           onClick = {
               viewModel.openUrl("https://downloads.example/music")
            }
        )
      }
      // The spacer separates the card from the community entry row, which is stretched to full
      // width and inset by 20dp on each side.
      Spacer(Modifier.height(12.dp))
      OfficialCommunityEntryRow(
         viewModel = viewModel,
         modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 20.dp),
         compact = true
      )
    }
    LazyListScope.item {
      Spacer(Modifier.height(12.dp))
      // Modifier order matters here. The first padding sits outside the clip and background, which
      // gives a 20dp margin on each side, while the last padding is inside them. On a 400dp-wide
      // list the tinted box is therefore 360dp wide and its text gets 328dp.
      Box(
         modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(secondaryBackground)
            .padding(16.dp)
      ) {
        Column {
          Row(
             verticalAlignment = Alignment.CenterVertically
          ) {
            Icon(
               imageVector = Icons.Default.Info,
               contentDescription = null,
               tint = labelSecondary,
               modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(
               "免责声明",
               color = labelSecondary,
               fontWeight = FontWeight.SemiBold,
               style = MaterialTheme.typography.titleSmall
            )
          }
          Spacer(Modifier.height(10.dp))
          // The four bullet lines are joined by newlines in a single Text. The 0.8 alpha dims them
          // below the heading, which uses labelSecondary at full opacity.
          Text(
             "• 本应用音乐资源来自互联网公开接口，不存储任何音频文件\n• 仅供个人学习试听，请支持正版音乐\n• 版权归原作者及平台所有，侵权请联系删除\n• 使用本应用产生的法律责任由用户自行承担",
             color = labelSecondary.copy(
                alpha = 0.8f
             ),
             lineHeight = 20.sp,
             style = MaterialTheme.typography.bodySmall
          )
        }
      }
    }
  }
}
