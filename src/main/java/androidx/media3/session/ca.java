/*
 * Holds a flag and an int for two uses. As a Consumer, it hands both, with the received
 * PlayerWrapper, to MediaSessionStub.br regardless of kind. As a remote-controller task, it passes
 * the int, flag, callback and sequence number to PlayerListener.q for kind 0 or PlayerListener.u
 * otherwise.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ca implements MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which call run(ControllerCb, int) makes.
    public final int i;
    public final boolean k;
    public final int j;

    public ca(boolean flag, int value, int kind) {
        this.i = kind;
        this.k = flag;
        this.j = value;
    }

    @Override
    public final void accept(Object obj) {
        int value = this.j;
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        MediaSessionStub.br(this.k, value, playerWrapper);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.i;
        boolean flag = this.k;
        int value = this.j;
        switch (kind) {
            case 0:
                MediaSessionImpl.PlayerListener.q(value, flag, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.u(value, flag, controllerCb, seq);
                return;
        }
    }

    /**
     * This shorter constructor takes the int first and fixes kind 1, so its instances always take
     * the PlayerListener.u branch in run().
     */
    public ca(int value, boolean flag) {
        this.i = 1;
        this.j = value;
        this.k = flag;
    }
}
