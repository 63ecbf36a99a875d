package com.brinobex.music.ui.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** 导入文件夹: the folder's path, prefilled with the device's music folder. */
@Composable
fun ImportFolderDialog(path: String, onPathChange: (String) -> Unit, onDismiss: () -> Unit, onImport: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("导入文件夹") },
        text = { OutlinedTextField(value = path, onValueChange = onPathChange, singleLine = true, label = { Text("文件夹路径") }) },
        confirmButton = { TextButton(onClick = { onImport(path) }, enabled = path.isNotBlank()) { Text("导入") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
