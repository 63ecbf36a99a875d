package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder

/** 收藏图标：已收藏时红色，否则 textColor 70% 透明度 (捕获 isFav + textColor) */
internal fun ImmersiveCoverFavoriteIcon(isFav: Boolean, textColor: Color): @Composable () -> Unit = {
    Icon(
        if (isFav) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
        null,
        Modifier.size(24.dp),
        tint = if (isFav)
            Color(0xFFFF3B30)
        else
            textColor.copy(alpha = 0.7f)
    )
}
