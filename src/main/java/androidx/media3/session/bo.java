/*
 * Defers one of three calls, chosen by tag, that each take an owner, two objects and an int. The
 * generic constructor takes the tag from the caller. The SessionTask constructor fixes the tag at
 * 2, so that branch always runs the stored task against the given session and controller. The int
 * sits in a different argument position for each target.
 */
package androidx.media3.session;

import shared.CallerInfo;

public final class bo implements Runnable {
    public final int i;
    public final Object k;
    public final int j;
    public final Object l;
    public final Object m;

    /**
     * Value and tag come first here, then the three objects in the order run passes them.
     */
    public bo(int value, int variant, Object owner, Object first, Object second) {
        this.i = variant;
        this.k = owner;
        this.j = value;
        this.l = first;
        this.m = second;
    }

    public bo(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        this.i = 2;
        this.k = sessionTask;
        this.l = mediaSessionImpl;
        this.m = controllerInfo;
        this.j = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        int value = this.j;
        Object second = this.m;
        Object first = this.l;
        Object owner = this.k;
        switch (i) {
            case 0:
                MediaNotificationManager.e((MediaNotificationManager) owner, value, (MediaSession) first, (MediaNotification) second);
                return;
            case 1:
                MediaSessionLegacyStub.w((MediaSessionLegacyStub) owner, value, (CallerInfo) first, (MediaSessionLegacyStub.SessionTask) second);
                return;
            // Tag 2, set by the second constructor, and any other unlisted value land here.
            default:
                MediaSessionStub.bt((MediaSessionStub.SessionTask) owner, (MediaSessionImpl) first, (MediaSession.ControllerInfo) second, value);
                return;
        }
    }
}
