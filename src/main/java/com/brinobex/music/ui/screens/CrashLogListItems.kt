/*
 * Adds the crash log rows to a lazy list. When invoked with a LazyListScope, it emits one
 * clickable row for each entry in logs, in list order. Each row shows a badge, a label and time
 * column, the size in KB and a chevron. The badge, label and colors all depend on the entry's
 * isCrash flag. Tapping a row passes that row's entry to onDetail.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.CrashLogEntry
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme

class CrashLogListItems(
    private val logs: List<CrashLogEntry>,
    private val onDetail: (CrashLogEntry) -> Unit,
    private val accentColor: Color,
    private val cs: ColorScheme,
) : (LazyListScope) -> Unit {
    /**
     * The item lambdas below capture these locals instead of reading the properties through this
     * instance.
     */
    override fun invoke(listScope: LazyListScope) {
        val logList = logs
        val onDetailCallback = onDetail
        val primaryColor = accentColor
        val contentColors = cs
        // Keys are file names, so every fileName in logs must be unique, because Compose lazy
        // lists reject duplicate keys. All rows share the content type "log", so their
        // compositions can be reused between rows. An empty logs list adds no items.
        listScope.items(
            count = logList.size,
            key = { idx -> logList[idx].fileName },
            contentType = { "log" },
        ) { idx ->
            val entry = logList[idx]
            // clip comes before clickable, so the press ripple is bounded by the 10dp rounded
            // shape. padding comes after clickable, so the padded area is still tappable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onDetailCallback(entry) }
                    .padding(horizontal = 4.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 36dp badge: crash entries use accentColor at 10% alpha, and others use the
                // fixed 0xFFFF9800 color at 10% alpha. The rectangular background is rounded by
                // the clip before it.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            if (entry.isCrash) primaryColor.copy(alpha = 0.1f) else Color(0xFFFF9800).copy(alpha = 0.1f),
                            RectangleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(if (entry.isCrash) "💥" else "⚠️", fontSize = 16.sp)
                }
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives this column the remaining width, which pushes the size text and
                // the chevron to the end of the row.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    // The label text and its color follow isCrash, as the badge does: accentColor
                    // for crashes, 0xFFFF9800 otherwise.
                    Text(
                        if (entry.isCrash) "崩溃" else "异常",
                        color = if (entry.isCrash) primaryColor else Color(0xFFFF9800),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(entry.time, color = contentColors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                // sizeKB is printed as it is with a KB suffix, so a value of 12 renders as "12
                // KB", faded to half alpha.
                Text("${entry.sizeKB} KB", color = contentColors.onSurfaceVariant.copy(alpha = 0.5f), style = MaterialTheme.typography.labelSmall)
                // The chevron is decorative; a null contentDescription keeps accessibility
                // services from announcing it.
                Icon(
                    Icons.Default.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = contentColors.onSurfaceVariant.copy(alpha = 0.3f)
                )
            }
        }
    }
}
