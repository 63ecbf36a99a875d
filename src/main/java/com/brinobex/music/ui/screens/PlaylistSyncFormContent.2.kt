/*
 * Renders the registration form: ID, password and QQ text fields bound to MutableState holders
 * owned by the caller, a register button and a hint text. Typing writes straight into those
 * holders. The QQ field goes through QqInputChangeHandler, which keeps only digits and at most 20
 * of them. The button hands the same holders, plus viewModel, scope, userId and subPage, to
 * PlaylistSyncClickHandler, which checks them and starts the registration.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlaylistSyncFormContent(
    accentColor: Color,
    labelTertiary: Color,
    inputId: MutableState<String>,
    inputPassword: MutableState<String>,
    inputQq: MutableState<String>,
    viewModel: MusicViewModel,
    scope: CoroutineScope,
    userId: MutableState<String>,
    subPage: MutableState<String>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = inputId.value,
            onValueChange = { inputId.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("ID") },
            placeholder = { Text("请输入ID") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = inputPassword.value,
            onValueChange = { inputPassword.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("密码") },
            placeholder = { Text("密码至少4位数字") },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = inputQq.value,
            onValueChange = remember { QqInputChangeHandler(inputQq) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("QQ号") },
            placeholder = { Text("请输入QQ号") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = PlaylistSyncClickHandler(viewModel, scope, inputId, inputPassword, inputQq, userId, subPage),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor)
        ) {
            Text("注册")
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "• ID和密码均为纯数字\n• QQ号用于找回密码，请填写真实QQ号\n• 注册后ID和密码绑定，他人无法登录您的账号",
            color = labelTertiary,
            fontSize = 12.sp,
            lineHeight = 18.sp
        )
    }
}
