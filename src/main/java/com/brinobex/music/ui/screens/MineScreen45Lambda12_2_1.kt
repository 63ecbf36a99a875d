package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Playlist

/** 删除按钮：弹出删除确认 */
internal fun confirmDeleteAction(pl: Playlist, deleteConfirm: MutableState<Playlist?>): () -> Unit = {
    deleteConfirm.value = pl
}
