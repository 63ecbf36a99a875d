/*
 * Holds one lyric line: its start time in milliseconds, its text, and an optional array of end
 * times, one per character. The four-argument constructor with a mask lets callers leave that
 * array out, in which case it is null.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class LyricLine {
    /**
     * May be null when the line has no per-character timing, so callers must check before indexing
     * it.
     */
    private final long[] charEndMs;
    private final String text;
    private final long timeMs;

    public LyricLine(long timeMs, String text, long[] charEndMs) {
        this.timeMs = timeMs;
        this.text = text;
        this.charEndMs = charEndMs;
    }

    // bit 4 of the mask means charEndMs was left to its default (null)
    public /* synthetic */ LyricLine(long timeMs, String text, long[] charEndMs, int mask, DefaultConstructorMarker marker) {
        this(timeMs, text, (mask & 4) != 0 ? null : charEndMs);
    }

    public final long[] getCharEndMs() {
        return this.charEndMs;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTimeMs() {
        return this.timeMs;
    }
}
