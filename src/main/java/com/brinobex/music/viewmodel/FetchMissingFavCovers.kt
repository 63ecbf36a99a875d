/*
 * A suspending function that returns at once without doing anything.
 */
package com.brinobex.music.viewmodel

private suspend inline fun fetchMissingFavCovers() {
    return
}
