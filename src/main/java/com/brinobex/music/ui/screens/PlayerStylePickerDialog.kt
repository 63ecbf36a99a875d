/*
 * Shows the player-style choice as an AlertDialog whose body is a LazyColumn built by
 * playerStyleList. PlayerStyleContent supplies the item content: it highlights the style equal to
 * currentStyle and, on a tap, passes its style and onDismiss to selectStyleAndDismiss. A tap
 * outside the dialog and the confirm button both call onDismiss. setShowPlayerStyleDialog is a
 * plain setter for a dialog flag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

/** 选择播放器样式: one row per style, the current one checked; a tap takes the style and closes. */
@Composable
fun PlayerStylePickerDialog(
    currentStyle: MusicViewModel.PlayerStyle,
    onStyleSelected: (MusicViewModel.PlayerStyle) -> Unit,
    onDismiss: () -> Unit
) {
    // The list is rebuilt from currentStyle on each composition, so the check mark moves when the
    // caller passes a new style.
    val list = playerStyleList(currentStyle, onStyleSelected, onDismiss)
    // The LazyColumn is capped at 420 dp high, so a longer list of styles scrolls inside the
    // dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { `ComposableSingletons$PlayerScreenKt$13`.INSTANCE.invoke(currentComposer, 0) },
        text = { LazyColumn(Modifier.heightIn(max = 420.dp), content = list) },
        confirmButton = { TextButton(onClick = onDismiss) { `ComposableSingletons$PlayerScreenKt$11`.INSTANCE.invoke(this, currentComposer, 0) } }
    )
}

/** A row of the style list (PlayerStyleList's item content). */
fun PlayerStyleContent(
    entries: List<MusicViewModel.PlayerStyle>,
    currentStyle: MusicViewModel.PlayerStyle,
    onStyleSelected: (MusicViewModel.PlayerStyle) -> Unit,
    onDismiss: () -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val style = entries[index]
    val selected = style == currentStyle
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (selected) colors.primaryContainer else colors.surface)
            .clickable(onClick = selectStyleAndDismiss(onStyleSelected, style, onDismiss))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from the style itself; a selected row differs only by its
        // primaryContainer background and the check icon.
        Text(style.label, color = colors.onSurface, modifier = Modifier.weight(1f))
        if (selected) Icon(Icons.Rounded.Check, contentDescription = "当前样式", tint = colors.primary)
    }
}

/**
 * Writes the flag that decides whether the style dialog is shown.
 */
internal fun setShowPlayerStyleDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
