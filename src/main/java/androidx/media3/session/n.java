/*
 * Holds one float and a kind code, and forwards the float to a player wrapper, a Player.Listener
 * or a controller callback, depending on the interface used.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class n implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final float j;

    public n(float value, int kind) {
        this.i = kind;
        this.j = value;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.i;
        float value = this.j;
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        // Code 2 selects MediaSessionStub.B and all other codes select bb. For example, an
        // instance built with code 0 and used as a Consumer goes to bb.
        switch (kind) {
            case 2:
                MediaSessionStub.B(value, playerWrapper);
                return;
            default:
                MediaSessionStub.bb(value, playerWrapper);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores the code, so every instance forwards its float to listeners through the same
        // helper.
        MediaControllerImplBase.else__2(this.j, (Player.Listener) obj);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores the code and passes the float with the callback and sequence number to the
        // session player listener helper.
        MediaSessionImpl.PlayerListener.a(this.j, controllerCb, seq);
    }
}
