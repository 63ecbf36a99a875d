/*
 * Defers one of six three-argument static calls, chosen by tag, with the owner and two arguments
 * held as Object. Tag and argument types must agree, because each branch casts the slots to its
 * own types. For example, tag 3 expects a MediaPlayPauseKeyHandler, a ControllerInfo and a
 * KeyEvent.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import app.animation.ResultCallback;
import app.animation.ResultFuture;

public final class bh implements Runnable {
    public final int i;
    public final Object j;
    public final Object k;
    public final Object l;

    /**
     * The tag comes last here, so callers list owner, first and second, then the tag.
     */
    public bh(Object owner, Object first, Object second, int i) {
        this.i = i;
        this.j = owner;
        this.k = first;
        this.l = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        Object second = this.l;
        Object first = this.k;
        Object owner = this.j;
        switch (i) {
            case 0:
                // Unlike the other branches, this one's owner slot holds a ResultCallback rather
                // than a session object.
                MediaLibraryServiceLegacyStub.c((ResultCallback) owner, (ResultFuture) first, (MediaItem) second);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.k((MediaLibraryServiceLegacyStub) owner, (MediaSession.ControllerInfo) first, (String) second);
                return;
            case 2:
                MediaLibrarySessionImpl.ah((MediaLibrarySessionImpl) owner, (MediaSession.ControllerInfo) first, (String) second);
                return;
            case 3:
                MediaSessionImpl.MediaPlayPauseKeyHandler.a((MediaSessionImpl.MediaPlayPauseKeyHandler) owner, (MediaSession.ControllerInfo) first, (KeyEvent) second);
                return;
            case 4:
                MediaSessionService.d((MediaSessionService) owner, (MediaNotificationManager) first, (MediaSession) second);
                return;
            // Tag 5 and any unlisted value reach this branch.
            default:
                MediaSessionStub.bx((MediaSessionImpl) owner, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) first, (MediaSession.MediaItemsWithStartPosition) second);
                return;
        }
    }
}
