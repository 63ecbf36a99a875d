/*
 * Carries one PlaybackParameters value and delivers it to a player wrapper, a Player.Listener or a
 * controller callback, depending on which interface the instance is used through.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class l implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final PlaybackParameters j;

    public l(int kind, PlaybackParameters playbackParameters) {
        this.i = kind;
        this.j = playbackParameters;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores the code and passes the stored parameters with the given wrapper to
        // MediaSessionStub.cv.
        MediaSessionStub.cv(this.j, (PlayerWrapper) obj);
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.i;
        PlaybackParameters playbackParameters = this.j;
        Player.Listener listener = (Player.Listener) obj;
        // Code 0 selects MediaControllerImplBase.C and any other code selects f, both with the
        // same parameters and listener.
        switch (kind) {
            case 0:
                MediaControllerImplBase.C(playbackParameters, listener);
                return;
            default:
                MediaControllerImplBase.f(playbackParameters, listener);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores the code and forwards the parameters with the callback and sequence number to
        // the session player listener helper.
        MediaSessionImpl.PlayerListener.m(this.j, controllerCb, seq);
    }
}
