/*
 * Draws an import button's label inside a row: an icon from importIcon, a small gap, then a text
 * label, both in the color scheme's primary color.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ImportButtonContent(
    private val cs: ColorScheme,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val icon = importIcon()
        val color = cs.primary
        // A null content description keeps the icon out of accessibility output, so the text label
        // after it is what names the action.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = color,
        )
        Spacer(Modifier.width(6.dp))
        Text("导入", color = cs.primary)
    }
}

@Composable
internal fun RowScope.ImportButtonLabel(cs: ColorScheme) = ImportButtonContent(cs).invoke(this)
