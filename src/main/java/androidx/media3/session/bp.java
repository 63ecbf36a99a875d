/*
 * Captures five values and a kind code so that run() can later make one static call with them.
 * Kind 0 sends them to MediaNotificationManager.b, and any other kind sends them to
 * MediaSessionServiceStub.av. The Object fields are cast to each target's parameter types only
 * when run() executes. A value of the wrong type therefore throws ClassCastException at that
 * point, not at construction.
 */
package androidx.media3.session;

import app.animation.ImmutableItemList;
import app.animation.RemoteCallerInfo;

public final class bp implements Runnable {
    // Selects which call run() makes.
    public final int i;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final boolean j;

    /**
     * The owner comes first and kind comes last. The boolean is passed unchanged as the final
     * argument of either call.
     */
    public bp(Object owner, Object target, Object payload, Object callback, boolean flag, int kind) {
        this.i = kind;
        this.k = owner;
        this.l = target;
        this.m = payload;
        this.n = callback;
        this.j = flag;
    }

    @Override
    public final void run() {
        int kind = this.i;
        boolean flag = this.j;
        Object callback = this.n;
        Object payload = this.m;
        Object target = this.l;
        Object owner = this.k;
        switch (kind) {
            case 0:
                MediaNotificationManager.b((MediaNotificationManager) owner, (MediaSession) target, (ImmutableItemList) payload, (MediaNotification.Provider.Callback) callback, flag);
                return;
            default:
                MediaSessionService.MediaSessionServiceStub.av((MediaSessionService.MediaSessionServiceStub) owner, (IMediaController) target, (RemoteCallerInfo) payload, (ConnectionRequest) callback, flag);
                return;
        }
    }
}
