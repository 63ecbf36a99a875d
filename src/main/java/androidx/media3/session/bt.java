/*
 * Carries a session command and its argument bundle as a task for two different callers. As a
 * remote-controller task, run(ControllerCb, int) forwards both with the callback and sequence
 * number to MediaSessionImpl.ac for kind 0 or MediaSessionImpl.v otherwise. As a session task, the
 * three-argument run ignores kind and returns the result of MediaSessionStub.bu.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class bt implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    // Selects which call run(ControllerCb, int) makes.
    public final int i;
    public final SessionCommand j;
    public final Bundle k;

    public bt(int kind, SessionCommand sessionCommand, Bundle bundle) {
        this.i = kind;
        this.j = sessionCommand;
        this.k = bundle;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.i;
        Bundle bundle = this.k;
        SessionCommand sessionCommand = this.j;
        switch (kind) {
            case 0:
                MediaSessionImpl.ac(sessionCommand, bundle, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.v(sessionCommand, bundle, controllerCb, seq);
                return;
        }
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.bu(this.j, this.k, mediaSessionImpl, controllerInfo, seq);
    }
}
