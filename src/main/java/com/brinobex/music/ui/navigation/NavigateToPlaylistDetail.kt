/*
 * A reusable callback that takes a playlist id and pushes the detail route built from that id by
 * Screen.PlaylistDetail.createRoute.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到歌单详情页的回调
 *
 * @param playlistId 歌单 ID，拼接到 Screen.PlaylistDetail.createRoute(playlistId) 路径
 */
class NavigateToPlaylistDetail(
    private val navController: NavHostController
) : (Long) -> Unit {
    override fun invoke(playlistId: Long) {
        navController.navigate(Screen.PlaylistDetail.createRoute(playlistId))
    }
}
