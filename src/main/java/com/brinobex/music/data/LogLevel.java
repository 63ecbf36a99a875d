package com.brinobex.music.data;

import app.animation.EnumEntries;
import app.animation.EnumEntriesList;

public enum LogLevel {
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR");

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    /**
     * Each tag equals its constant's name, so callers can use either form interchangeably.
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
