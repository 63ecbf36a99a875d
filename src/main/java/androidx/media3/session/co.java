/*
 * Captures a session stub and an int so one object can act as a media item player task, whose
 * run() also receives an item list, or as a controller player task without one. Each run() has its
 * own kind mapping, so the same kind can reach different targets depending on which interface is
 * called.
 */
package androidx.media3.session;

import java.util.List;

public final class co implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    // Selects which call each run() makes.
    public final int i;
    public final MediaSessionStub j;
    public final int k;

    public co(MediaSessionStub mediaSessionStub, int value, int kind) {
        this.i = kind;
        this.j = mediaSessionStub;
        this.k = value;
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        int kind = this.i;
        int value = this.k;
        MediaSessionStub mediaSessionStub = this.j;
        // With a list, kinds 1 and 2 have their own targets, and every other kind, including 0,
        // goes to MediaSessionStub.cn.
        switch (kind) {
            case 1:
                MediaSessionStub.if__2(mediaSessionStub, value, playerWrapper, controllerInfo, list);
                return;
            case 2:
                MediaSessionStub.ci(mediaSessionStub, value, playerWrapper, controllerInfo, list);
                return;
            default:
                MediaSessionStub.cn(mediaSessionStub, value, playerWrapper, controllerInfo, list);
                return;
        }
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        int kind = this.i;
        int value = this.k;
        MediaSessionStub mediaSessionStub = this.j;
        // Without a list, only kind 0 is singled out, and kinds 1 and 2 both reach
        // MediaSessionStub.be.
        switch (kind) {
            case 0:
                MediaSessionStub.ba(mediaSessionStub, value, playerWrapper, controllerInfo);
                return;
            default:
                MediaSessionStub.be(mediaSessionStub, value, playerWrapper, controllerInfo);
                return;
        }
    }
}
