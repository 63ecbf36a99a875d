/*
 * Holds one long value used in two ways. As a Consumer, it passes the value and the received
 * object, cast to PlayerWrapper, to MediaSessionStub.cc regardless of kind. As a remote-controller
 * task, it forwards the value, callback and sequence number to PlayerListener.j for kind 0 or
 * PlayerListener.l otherwise.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class bz implements MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which call run(ControllerCb, int) makes.
    public final int i;
    public final long j;

    /**
     * The value comes before the kind here.
     */
    public bz(long value, int kind) {
        this.i = kind;
        this.j = value;
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionStub.cc(this.j, (PlayerWrapper) obj);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.i;
        long value = this.j;
        switch (kind) {
            case 0:
                MediaSessionImpl.PlayerListener.j(value, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.l(value, controllerCb, seq);
                return;
        }
    }
}
