/*
 * Draws the signed-in account row for the playlist sync dialog: a round avatar, the account ID
 * with a logged-in label, and a logout text button. The class is itself a composable function
 * value, so a caller builds it with colours and the two shared states, then invokes it. The ID
 * text reads userIdState on each composition, while the button's action is built once from
 * userIdState and subPageState.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PlaylistSyncDialogAccountCardContent(
    private val accentColor: Color,
    private val labelPrimary: Color,
    private val successColor: Color,
    private val userIdState: MutableState<String>,
    private val subPageState: MutableState<String>,
    private val errorColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
        // 16 dp side padding and 14 dp top and bottom padding set the row's height around the 36
        // dp avatar.
        val rowModifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)
        val verticalAlignment = Alignment.CenterVertically
        // Row: avatar, account text, action button.
        Row(rowModifier, verticalAlignment = verticalAlignment) {
        // Round avatar with an icon in the middle.
        val avatarModifier = modifier.size(36.dp).clip(CircleShape).background(accentColor, RectangleShape)
        val centerAlignment = Alignment.Center
        // clip runs before background, so the accent fill is cut to the circle even though
        // background is given a rectangle shape.
        Box(avatarModifier, contentAlignment = centerAlignment) {
        val icon = Icons.Default.Person
        val iconTint = Color.White
        // The null content description marks the icon as decorative for accessibility, leaving the
        // ID text beside it to carry the meaning.
        Icon(icon, null, modifier.size(20.dp), tint = iconTint)
        }
        Spacer(modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the avatar, spacer and button,
        // which pushes the button to the row's right end.
        val weightElement = Modifier.weight(1.0f)
        // Column with the account id and the login state.
        Column(weightElement) {
        // The fixed prefix is joined with whatever playlistSyncDialogUserId returns for
        // userIdState, read again on each composition.
        Text("ID: " + playlistSyncDialogUserId(userIdState), color = labelPrimary, fontSize = 16.sp,
            fontWeight = FontWeight.Medium)
        // The logged-in label is a fixed string in successColor and does not depend on any state.
        Text("已登录", color = successColor, fontSize = 13.sp)
        }
        // remember has no keys, so the first action object, bound to the states it was first
        // given, is kept across recompositions instead of being rebuilt.
        val onClickAction = remember { playlistSyncLogoutAction(userIdState, subPageState) }
        TextButton(onClickAction) { playlistSyncLogoutLabel(errorColor) }
        }
    }
}
