package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.security.CriticalUiProtector
import com.brinobex.music.viewmodel.MusicViewModel

/** The official community (QQ group, number from the remote config): a tap opens QQ's join page for it. */
@Composable
fun OfficialCommunityEntryRow(viewModel: MusicViewModel, modifier: Modifier = Modifier, compact: Boolean = false) {
    val number = CriticalUiProtector.communityQqNumber()
    val colors = MaterialTheme.colorScheme
    Surface(modifier = modifier, shape = RoundedCornerShape(if (compact) 12.dp else 16.dp), color = colors.surfaceVariant) {
        Row(
            modifier = Modifier
                .clickable(enabled = number.isNotBlank()) {
                    viewModel.openUrl("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$number&card_type=group&source=qrcode")
                }
                .padding(horizontal = 16.dp, vertical = if (compact) 10.dp else 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.Groups, contentDescription = null, tint = colors.primary, modifier = Modifier.size(if (compact) 20.dp else 26.dp))
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text("官方交流群", color = colors.onSurface)
                Text(if (number.isNotBlank()) "QQ群 $number · 点击加入" else "暂未开放", fontSize = 12.sp, color = colors.onSurfaceVariant)
            }
        }
    }
}
