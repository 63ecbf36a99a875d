/*
 * Builds the body of the password recovery page: a QQ number field, a masked new-password field, a
 * reset button and a short help text. Each field shows the value read from its state and writes
 * back through a remembered filter object that keeps digits only. The button hands all three
 * states, the view model and the scope to RecoverAccountClick, which validates the input and
 * starts the recovery.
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

internal class RecoverAccountFields(
    private val accentColor: Color,
    private val labelTertiary: Color,
    private val recoverQqState: MutableState<String>,
    private val recoverPasswordState: MutableState<String>,
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val subPageState: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
        // 16 dp pads the whole column and also sets the gap between the password field and the
        // button.
        val padding = 16f
        val columnModifier = modifier.padding(padding.dp)
        Column(columnModifier) {
        // QQ number field.
        val recoverQq = playlistSyncDialogRecoverQq(recoverQqState)
        val qqModifier = modifier.fillMaxWidth()
        // The number keyboard only suggests digits; RecoverQqInput still strips any other
        // characters that are typed or pasted.
        val qqKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        // remember has no keys, so the first filter object, bound to the recoverQqState given at
        // that time, is kept.
        val onQqChangeAction = remember { RecoverQqInput(recoverQqState) }
        OutlinedTextField(recoverQq, onQqChangeAction, qqModifier,
            label = { Text("QQ号") },
            placeholder = { Text("注册时填写的QQ号") },
            keyboardOptions = qqKeyboardOptions, singleLine = true)
        val fieldSpacing = 12f
        Spacer(modifier.height(fieldSpacing.dp))
        // New password field.
        val recoverPassword = playlistSyncDialogRecoverPassword(recoverPasswordState)
        val passwordModifier = modifier.fillMaxWidth()
        val passwordTransformation = PasswordVisualTransformation()
        // NumberPassword pairs a digit keyboard with the dot masking from
        // PasswordVisualTransformation above.
        val passwordKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        val onPasswordChangeAction = remember { RecoverPasswordInput(recoverPasswordState) }
        OutlinedTextField(recoverPassword, onPasswordChangeAction, passwordModifier,
            label = { Text("新密码") },
            placeholder = { Text("至少4位数字") },
            visualTransformation = passwordTransformation, keyboardOptions = passwordKeyboardOptions, singleLine = true)
        Spacer(modifier.height(padding.dp))
        // A new RecoverAccountClick is built on each composition, so it captures the current
        // constructor values.
        Button(RecoverAccountClick(viewModel, scope, recoverQqState, recoverPasswordState, subPageState),
            modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = accentColor)) {
            Text("重置密码")
        }
        // The help lines list the steps: enter the QQ number, set a new password, then log in with
        // the returned ID and the new password.
        Text("• 输入注册时填写的QQ号\n• 设置新密码后即可用ID+新密码登录\n• 系统会返回您的ID",
            modifier.padding(top = fieldSpacing.dp), labelTertiary, lineHeight = 18.sp)
        }
    }
}
