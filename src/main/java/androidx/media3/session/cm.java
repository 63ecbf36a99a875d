/*
 * Holds a session stub and two ints so one object can act as both a controller player task and a
 * media item player task. The two-argument run() forwards to MediaSessionStub.E. The
 * three-argument run() adds the item list and forwards to MediaSessionStub.cl. Both pass the ints
 * after the stub, in constructor order.
 */
package androidx.media3.session;

import java.util.List;

public final class cm implements MediaSessionStub.MediaItemPlayerTask, MediaSessionStub.ControllerPlayerTask {
    public final MediaSessionStub i;
    public final int j;
    public final int k;

    public cm(MediaSessionStub mediaSessionStub, int first, int second) {
        this.i = mediaSessionStub;
        this.j = first;
        this.k = second;
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        int first = this.j;
        int second = this.k;
        MediaSessionStub.E(this.i, first, second, playerWrapper, controllerInfo);
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.cl(this.i, this.j, this.k, playerWrapper, controllerInfo, list);
    }
}
