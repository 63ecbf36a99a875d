/*
 * Captures one media item for a session task and returns the result of one of three
 * MediaSessionStub calls chosen by kind: A for 0, cs for 1 and C for any other value. Each call
 * receives the item, session, controller and sequence number in that order.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class cs implements MediaSessionStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final MediaItem j;

    public cs(MediaItem mediaItem, int kind) {
        this.i = kind;
        this.j = mediaItem;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        MediaItem mediaItem = this.j;
        switch (kind) {
            case 0:
                return MediaSessionStub.A(mediaItem, mediaSessionImpl, controllerInfo, seq);
            case 1:
                return MediaSessionStub.cs(mediaItem, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.C(mediaItem, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
