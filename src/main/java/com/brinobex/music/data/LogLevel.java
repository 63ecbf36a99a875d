/*
 * Defines three log severities, each carrying a tag string that getTag returns.
 */
package com.brinobex.music.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each tag matches its constant's name, so a renamed constant keeps printing its old tag.
     */
    private final String tag;

    LogLevel(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
