/*
 * Bundles a receiver and three arguments so one Runnable type can carry either of two deferred
 * calls, picked by a variant tag. The constructor used sets the tag, so callers never pass it.
 * Later, run casts the stored Objects back to the types that constructor took and hands them to a
 * static method on the owner's class.
 */
package androidx.media3.session;

import shared.CallerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class aw implements Runnable {
    /**
     * Variant tag: 0 when built for a MediaControllerImplLegacy, 1 when built for a
     * MediaSessionLegacyStub; run switches on it.
     */
    public final int i;
    public final int j;
    /**
     * k through n hold the receiver and arguments as Object; their meaning depends on i, so each
     * slot is read back with the cast that matches its constructor.
     */
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;

    public aw(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger atomicInteger, List list, ArrayList arrayList, int i) {
        this.i = 0;
        this.k = mediaControllerImplLegacy;
        this.l = atomicInteger;
        this.m = list;
        this.n = arrayList;
        this.j = i;
    }

    public aw(MediaSessionLegacyStub mediaSessionLegacyStub, SessionCommand sessionCommand, int i, CallerInfo callerInfo, MediaSessionLegacyStub.SessionTask sessionTask) {
        this.i = 1;
        this.k = mediaSessionLegacyStub;
        this.l = sessionCommand;
        this.j = i;
        this.m = callerInfo;
        this.n = sessionTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        // In variant 0 this int is the last argument; in variant 1 it is passed third, between the
        // command and the caller info.
        int value = this.j;
        Object third = this.n;
        Object second = this.m;
        Object first = this.l;
        Object owner = this.k;
        switch (i) {
            case 0:
                MediaControllerImplLegacy.u((MediaControllerImplLegacy) owner, (AtomicInteger) first, (List) second, (List) third, value);
                return;
            // Any tag other than 0 takes this branch, and only the second constructor produces
            // one.
            default:
                MediaSessionLegacyStub.b((MediaSessionLegacyStub) owner, (SessionCommand) first, value, (CallerInfo) second, (MediaSessionLegacyStub.SessionTask) third);
                return;
        }
    }
}
