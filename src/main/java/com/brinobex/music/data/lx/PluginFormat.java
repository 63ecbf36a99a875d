package com.brinobex.music.data.lx;

import app.animation.EnumEntries;
import app.animation.EnumEntriesList;

public enum PluginFormat {
	LX,
	MUSIC_FREE,
	UNKNOWN;

	/**
	 * Cached once so callers get the same entries list on every call instead of a fresh values()
	 * array each time.
	 */
	private static final EnumEntries ENTRIES = new EnumEntriesList(values());

	private PluginFormat() {
	}

	/**
	 * Entries are in declaration order: LX, MUSIC_FREE, UNKNOWN.
	 */
	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
