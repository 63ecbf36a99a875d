/*
 * Pairs a session command set with a player command set and forwards both together, in that order.
 * They go either to a controller through MediaControllerStub.ay or to a controller callback
 * through MediaSessionImpl.f. Keeping the two sets in one object delivers both in the same call.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class bg implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final SessionCommands i;
    public final Player.Commands j;

    public bg(SessionCommands sessionCommands, Player.Commands commands) {
        this.i = sessionCommands;
        this.j = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.ay(this.i, this.j, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.f(this.i, this.j, controllerCb, i);
    }
}
