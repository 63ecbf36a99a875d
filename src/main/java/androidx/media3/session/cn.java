/*
 * Captures an item list for a session task. run() passes it with the session, controller and
 * sequence number to MediaSessionStub.bg for kind 0 or MediaSessionStub.D otherwise, and returns
 * that call's result.
 */
package androidx.media3.session;

import app.animation.ImmutableItemList;

import java.util.List;

public final class cn implements MediaSessionStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    /**
     * The field is declared as List while the constructor takes an ImmutableItemList, which
     * therefore must be assignable to List.
     */
    public final List j;

    public cn(int kind, ImmutableItemList items) {
        this.i = kind;
        this.j = items;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        List list = this.j;
        switch (kind) {
            case 0:
                return MediaSessionStub.bg(list, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.D(list, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
