/*
 * Pushes the song recognition route onto the held controller's back stack when invoked from
 * search.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class SearchOpenSongRecognition(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SongRecognition.route)
    }
}
