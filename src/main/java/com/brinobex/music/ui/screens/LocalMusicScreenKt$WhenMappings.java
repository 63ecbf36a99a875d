package com.brinobex.music.ui.screens;

/**
 * The local-music screen's table from a LocalMusicTab ordinal to its branch number (1 songs,
 * 2 artists, 3 albums).
 */
final class LocalMusicScreenKt$WhenMappings {
    static final int[] $EnumSwitchMapping$0 = new int[LocalMusicTab.values().length];

    static {
        $EnumSwitchMapping$0[LocalMusicTab.SONGS.ordinal()] = 1;
        $EnumSwitchMapping$0[LocalMusicTab.ARTISTS.ordinal()] = 2;
        $EnumSwitchMapping$0[LocalMusicTab.ALBUMS.ordinal()] = 3;
    }

    private LocalMusicScreenKt$WhenMappings() {
    }
}
