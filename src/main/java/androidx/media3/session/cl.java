/*
 * Captures controller info and an int as a Consumer of ResultCallback values. accept() casts the
 * received object to ResultCallback and calls MediaSessionStub.co for kind 0 or
 * MediaSessionStub.cf for any other kind, passing the controller and int as well. An object of
 * another type throws ClassCastException before either call.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import app.animation.ResultCallback;

public final class cl implements Consumer {
    // Selects which call accept() makes.
    public final int i;
    public final MediaSession.ControllerInfo j;
    public final int k;

    public cl(MediaSession.ControllerInfo controllerInfo, int value, int kind) {
        this.i = kind;
        this.j = controllerInfo;
        this.k = value;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.i;
        MediaSession.ControllerInfo controllerInfo = this.j;
        int value = this.k;
        ResultCallback resultCallback = (ResultCallback) obj;
        switch (kind) {
            case 0:
                MediaSessionStub.co(controllerInfo, value, resultCallback);
                return;
            default:
                MediaSessionStub.cf(controllerInfo, value, resultCallback);
                return;
        }
    }
}
