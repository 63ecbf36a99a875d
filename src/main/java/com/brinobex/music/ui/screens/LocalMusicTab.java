/*
 * The three local-music tabs, in declaration order. Each carries the label text that the tab title
 * shows before its item count. getEntries returns them as a list built once from values().
 */
package com.brinobex.music.ui.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LocalMusicTab {
    SONGS("歌曲"),
    ARTISTS("歌手"),
    ALBUMS("专辑");

    private final String label;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LocalMusicTab(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
