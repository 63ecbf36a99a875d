/*
 * Defers one of ten static calls chosen by kind, each taking up to four captured values. The
 * values are stored as Object and cast only when run() executes, so the meaning of each field
 * depends entirely on the kind. The targets span the connected-controllers manager, the legacy
 * library stub, the library session, the notification manager, the legacy service stub and the
 * session stub. The general constructor fills the fields by position. The typed constructor fixes
 * kind 0.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;

import app.animation.BrowserResult;
import app.animation.ResultCallback;
import app.animation.ResultFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements Runnable {
    // Selects which call run() makes.
    public final int i;
    public final Object j;
    public final Object k;
    public final Object m;
    /**
     * The general constructor stores the third argument in l and the fourth in m, despite the
     * declaration order, and run() reads them back the same way.
     */
    public final Object l;

    public c_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.i = kind;
        this.j = first;
        this.k = second;
        this.l = third;
        this.m = fourth;
    }

    @Override
    public final void run() {
        int kind = this.i;
        Object fourth = this.m;
        Object third = this.l;
        Object second = this.k;
        Object first = this.j;
        switch (kind) {
            case 0:
                // The record is read from m and the second flag from l, which is where the typed
                // constructor put them. The manager therefore receives manager, flag, record and
                // flag in the caller's order.
                ConnectedControllersManager.a((ConnectedControllersManager) first, (AtomicBoolean) second, (ConnectedControllersManager.ConnectedControllerRecord) fourth, (AtomicBoolean) third);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.e((MediaLibraryServiceLegacyStub) first, (MediaSession.ControllerInfo) second, (BrowserResult) third, (String) fourth);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.m((MediaLibraryServiceLegacyStub) first, (MediaSession.ControllerInfo) second, (Bundle) third, (String) fourth);
                return;
            case 3:
                MediaLibrarySessionImpl.aj((MediaLibrarySessionImpl) first, (ResultCallback) second, (MediaSession.ControllerInfo) third, (String) fourth);
                return;
            case 4:
                MediaNotificationManager.f((MediaNotificationManager) first, (MediaController) second, (String) third, (Bundle) fourth);
                return;
            case 5:
                MediaNotificationManager.a((MediaNotificationManager) first, (ResultCallback) second, (MediaNotificationManager.MediaControllerListener) third, (MediaSession) fourth);
                return;
            case 6:
                MediaSessionServiceLegacyStub.a((MediaSessionServiceLegacyStub) first, (AtomicReference) second, (MediaSession.ControllerInfo) third, (ConditionVariable) fourth);
                return;
            case 7:
                // Here the first value must be a session implementation rather than a stub, even
                // though the target is a MediaSessionStub method.
                MediaSessionStub.cj((MediaSessionImpl) first, (ResultFuture) second, (Consumer) third, (ResultCallback) fourth);
                return;
            case 8:
                MediaSessionStub.bc((MediaSessionStub) first, (MediaSession.ControllerInfo) second, (MediaSessionImpl) third, (IMediaController) fourth);
                return;
            default:
                // The second and third values swap on the way out: k is cast to the item task and
                // l to the controller info. A caller of the general constructor must therefore
                // pass the task second and the controller third.
                MediaSessionStub.F((MediaSessionImpl) first, (MediaSession.ControllerInfo) third, (MediaSessionStub.MediaItemPlayerTask) second, (List) fourth);
                return;
        }
    }

    public c_2(ConnectedControllersManager connectedControllersManager, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {
        this.i = 0;
        this.j = connectedControllersManager;
        this.k = atomicBoolean;
        this.m = connectedControllerRecord;
        this.l = atomicBoolean2;
    }
}
