/*
 * Joins platform, platformId and id with colons into a song identity key.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal fun HotChartSnapshotKey(song: Song): String = "${song.platform}:${song.platformId}:${song.id}"
