/*
 * Lists nine states a device connection can be in, with getEntries exposing them as one Kotlin
 * EnumEntries list built from values().
 */
package com.brinobex.music.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceStatus {
    IDLE,
    REQUESTING_PERMISSION,
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    CONNECTED,
    CONFLICT,
    DETACHED,
    RELEASED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
