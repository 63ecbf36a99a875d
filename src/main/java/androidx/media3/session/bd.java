/*
 * Holds one Player.Commands value and delivers it through either task interface: to
 * MediaControllerStub.bb with a controller, or to MediaSessionImpl.l with a controller callback
 * and int. No tag is needed because each interface has a single target.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class bd implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands i;

    public bd(Player.Commands commands) {
        this.i = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.bb(this.i, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.l(this.i, controllerCb, i);
    }
}
