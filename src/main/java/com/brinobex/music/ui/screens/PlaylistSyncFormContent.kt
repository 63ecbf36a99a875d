/*
 * Builds the server login form: digit-only ID and password fields, a login button, and links to
 * registration and password recovery. The fields write inputId and inputPassword, and the login
 * button reads both and hands them with scope to viewModel.loginByServer. On success the returned
 * id is written to userId. The two links only reset fields and change subPage.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

// ── content（text fields + buttons + forgot password） ──
@Composable
internal fun PlaylistSyncFormContent(
    accentColor: Color,
    inputId: MutableState<String>,
    inputPassword: MutableState<String>,
    viewModel: MusicViewModel,
    scope: kotlinx.coroutines.CoroutineScope,
    userId: MutableState<String>,
    inputQq: MutableState<String>,
    subPage: MutableState<String>,
    recoverQq: MutableState<String>,
    recoverPassword: MutableState<String>,
    labelSecondary: Color,
) {
    // Each field filters its input the same way as DigitsOnlyIdFilter and
    // DigitsOnlyPasswordFilter. Digits are kept before truncation, so pasting "12-34" into the ID
    // gives "1234", and anything past 10 ID digits or 20 password digits is dropped.
    Column(modifier = Modifier.padding(16.dp)) {
        // ID
        OutlinedTextField(
            value = inputId.value,
            onValueChange = { inputId.value = it.filter { c -> c.isDigit() }.take(10) },
            label = { `ComposableSingletons$MineScreenKt$4`.INSTANCE.invoke(currentComposer, 0) },
            placeholder = { `ComposableSingletons$MineScreenKt$5`.INSTANCE.invoke(currentComposer, 0) },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        Spacer(Modifier.height(12.dp))
        // 密码
        OutlinedTextField(
            value = inputPassword.value,
            onValueChange = { inputPassword.value = it.filter { c -> c.isDigit() }.take(20) },
            label = { `ComposableSingletons$MineScreenKt$6`.INSTANCE.invoke(currentComposer, 0) },
            placeholder = { `ComposableSingletons$MineScreenKt$7`.INSTANCE.invoke(currentComposer, 0) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        // Spacing is 12 dp between the fields, 16 dp before the button, then 8 dp before the link
        // row.
        Spacer(Modifier.height(16.dp))
        // 登录按钮
        Button(
            onClick = {
                if (inputId.value.isBlank() || inputPassword.value.isBlank()) {
                } else {
                    // This call is reached only when both fields are non-blank; otherwise the
                    // click does nothing. The id handed to onSuccess, not inputId, is what lands
                    // in userId, and the onError callback discards its message and leaves all
                    // state unchanged.
                    viewModel.loginByServer(
                        scope = scope,
                        onSuccess = { id -> userId.value = id },
                        onError = { msg ->
                        },
                        userId = inputId.value,
                        password = inputPassword.value,
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor),
        ) {
            Text("登录")
        }
        Spacer(Modifier.height(8.dp))
        // The register link blanks the login ID, password and QQ fields before setting subPage to
        // "register". The forgot-password link clears only the recovery fields via
        // ClearFieldsAction and sets "recover". Neither link touches userId.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // 注册按钮
            TextButton(
                onClick = {
                    inputId.value = ""
                    inputPassword.value = ""
                    inputQq.value = ""
                    subPage.value = "register"
                },
            ) {
                PlaylistSyncRegisterPrompt(accentColor)
            }
            // 忘记密码按钮
            TextButton(
                onClick = { ClearFieldsAction(recoverQq, recoverPassword, subPage) },
            ) {
                ForgotPasswordLabel(labelSecondary)
            }
        }
    }
}
