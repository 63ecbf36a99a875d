/*
 * Renders the body of the quality picker for the current song: a title, a status line naming the
 * platform derived from songSource, then either a centered placeholder message or one tappable row
 * per detected quality. Each row maps its entry's lxKey to a MusicApiConfig.Quality and compares
 * that with viewModel.selectedQuality to choose its highlight, text weight and check mark. Its
 * click handler is whatever selectQualityAction returns for the view model, that quality and the
 * sheet's visibility state. All inputs are fixed constructor values, so showing new detection
 * results or a new platform needs a new instance built with fresh data.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.data.lx.LxPluginEngine
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 音质切换弹窗内容 — 显示当前歌曲平台检测到的全部音质，点击切换
 */
internal class ModernPlayerQualityContent(
    private val textColor: Color,
    private val songSource: String,
    private val isQDetecting: Boolean,
    private val detectedQualities: List<LxPluginEngine.DetectedQuality>,
    private val secondaryTextColor: Color,
    private val viewModel: MusicViewModel,
    private val showQualitySheet: MutableState<Boolean>
) {
    /**
     * Lays out its own Column instead of adding children straight into the caller's scope; the
     * 24dp side padding and 28dp bottom padding frame the whole sheet.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Rows follow the list's order with no sorting or de-duplication, so two entries with the
        // same key produce two separate rows.
        val allQualities = detectedQualities

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 28.dp)
        ) {
            // 标题
            Text(
                text = "当前歌曲音质",
                modifier = Modifier.padding(bottom = 4.dp),
                color = textColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )

            // 平台标签和状态
            val platformName = when (songSource) {
                "tx" -> "QQ音乐"
                "wy" -> "网易云音乐"
                "kg" -> "酷狗音乐"
                "kw" -> "酷我音乐"
                else -> "未知平台"
            }
            // Detection in progress takes precedence over the count, so while isQDetecting is true
            // the line says detecting even if some entries are already listed. For example, three
            // entries and not detecting gives the platform name followed by "· 共 3 档可选".
            val statusText = when {
                isQDetecting -> "$platformName · 正在检测音质…"
                allQualities.isEmpty() -> "$platformName · 暂无可用音质"
                else -> "$platformName · 共 ${allQualities.size} 档可选"
            }
            Text(
                text = statusText,
                modifier = Modifier.padding(bottom = 14.dp),
                color = secondaryTextColor,
                style = MaterialTheme.typography.bodySmall
            )

            // An empty list also checks isQDetecting, so it shows a wait message during detection
            // and the plugin hint only once detection has stopped.
            if (allQualities.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (isQDetecting) "正在检测该平台支持音质，请稍候…" else "当前插件未检测到该平台支持的音质，请先在插件管理中启用插件",
                        color = secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } else {
                // Both "hires" and "flac24bit" map to HIRES, and any key not listed falls back to
                // EXHIGH, so several rows can share one Quality value.
                allQualities.forEachIndexed { index, dq ->
                    val quality = when (dq.lxKey) {
                        "128k" -> MusicApiConfig.Quality.STANDARD
                        "320k" -> MusicApiConfig.Quality.EXHIGH
                        "flac" -> MusicApiConfig.Quality.LOSSLESS
                        "hires" -> MusicApiConfig.Quality.HIRES
                        "atmos" -> MusicApiConfig.Quality.SKY
                        "atmos_plus" -> MusicApiConfig.Quality.JYEFFECT
                        "master" -> MusicApiConfig.Quality.JYMASTER
                        "flac24bit" -> MusicApiConfig.Quality.HIRES
                        else -> MusicApiConfig.Quality.EXHIGH
                    }
                    // Selection compares Quality values rather than rows. With HIRES selected, for
                    // example, both a "hires" row and a "flac24bit" row are highlighted. An entry
                    // with an unrecognised key is highlighted whenever EXHIGH is selected.
                    val selected = viewModel.selectedQuality == quality
                    // Selected rows get a pale warm tint. All other rows stay transparent so the
                    // sheet's own background shows through.
                    val itemBgColor = if (selected) Color(0xFFFFF8F0) else Color.Transparent
                    // The row is clipped before the background so the tint follows the 14dp
                    // corners. Clickable comes before the inner padding, so the whole padded area
                    // responds to taps. selectQualityAction runs during composition, and the
                    // function it returns becomes onClick.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(itemBgColor)
                            .clickable(onClick = selectQualityAction(viewModel, quality, showQualitySheet))
                            .padding(horizontal = 18.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 音质等级标签
                        Box(
                            modifier = Modifier
                                .size(46.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(
                                    when (dq.lxKey) {
                                        "320k" -> Color(0xFFFCE8F0)
                                        "flac" -> Color(0xFFF0F0F0)
                                        "atmos" -> Color(0xFFFFF4E6)
                                        "hires", "flac24bit" -> Color(0xFFFFF8E1)
                                        "atmos_plus" -> Color(0xFFFFF4E6)
                                        "master" -> Color(0xFFFFECD2)
                                        else -> Color(0xFFF5F5F5)
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The badge label follows the same key groups as the badge background
                            // above. Every key not matched here, including "128k" and unknown
                            // keys, shows "128" in grey.
                            when (dq.lxKey) {
                                "320k" -> Text(
                                    text = "320",
                                    color = Color(0xFFFF2D55),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelLarge
                                )
                                "flac" -> Text(
                                    text = "FLAC",
                                    color = Color(0xFFFF2D55),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelSmall
                                )
                                "hires", "flac24bit" -> Text(
                                    text = "HR",
                                    color = Color(0xFFFF9500),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelLarge
                                )
                                "atmos", "atmos_plus" -> Text(
                                    text = "◈",
                                    color = Color(0xFFFF9500),
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                "master" -> Text(
                                    text = "母",
                                    color = Color(0xFFFF9500),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelLarge
                                )
                                else -> Text(
                                    text = "128",
                                    color = Color(0xFF8E8E93),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        }
                        // Gap between the 46dp badge and the text column; it is part of the 78dp
                        // divider indent.
                        Spacer(modifier = Modifier.width(14.dp))
                        // weight(1f) gives the name column all the remaining width. This keeps the
                        // size chip and check mark pushed to the end of the row.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // Selected rows use a semibold name instead of medium, alongside the
                            // tint and check mark.
                            Text(
                                text = dq.displayName,
                                color = textColor,
                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // The description is limited to one line so long text cannot make one
                            // row taller than the others.
                            Text(
                                text = dq.description,
                                color = secondaryTextColor,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // 文件大小（如有）
                        if (dq.fileSizeText.isNotBlank()) {
                            // The size chip appears only when fileSizeText contains a
                            // non-whitespace character. The 8dp spacer after it keeps it apart
                            // from the check mark.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color(0xFFF2F2F7))
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                            ) {
                                Text(
                                    text = dq.fileSizeText,
                                    color = secondaryTextColor,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // 当前选中标记
                        if (selected) {
                            // Only rows whose mapped Quality equals the selected one show this red
                            // circle with a check.
                            Box(
                                modifier = Modifier
                                    .size(26.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFFFF3B30)),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "✓",
                                    color = Color.White,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                    // Dividers go only between rows, never after the last one. The 78dp start
                    // inset equals 18dp row padding plus the 46dp badge plus the 14dp spacer, so
                    // the line starts under the text column.
                    if (index < allQualities.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 78.dp),
                            color = Color(0xFFEEEEEE)
                        )
                    }
                }
            }
        }
    }
}
