/*
 * Enum of three plugin format kinds, with Kotlin EnumEntries built once from values() when the
 * class is initialized.
 */
package com.brinobex.music.data.lx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PluginFormat {
	LX,
	MUSIC_FREE,
	UNKNOWN;

	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	private PluginFormat() {
	}

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
