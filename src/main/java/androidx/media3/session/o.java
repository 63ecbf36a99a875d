/*
 * A Runnable that defers one of two calls. One pairs a controller with a ResultCallback and a
 * sequence number; the other pairs a legacy stub object with a sequence number and a list. Each
 * constructor fixes its own code, 0 or 1, so the stored objects match the branch that reads them.
 */
package androidx.media3.session;

import app.animation.ResultCallback;

import java.util.List;

public final class o implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object k;
    public final Object l;
    public final int j;

    /**
     * Sets code 0, stores the controller in k and the callback in l, and keeps the sequence number
     * in j.
     */
    public o(MediaControllerImplBase mediaControllerImplBase, ResultCallback resultCallback, int seq) {
        this.i = 0;
        this.k = mediaControllerImplBase;
        this.l = resultCallback;
        this.j = seq;
    }

    @Override
    public final void run() {
        int kind = this.i;
        int seq = this.j;
        Object second = this.l;
        Object first = this.k;
        switch (kind) {
            case 0:
                MediaControllerImplBase.l((MediaControllerImplBase) first, (ResultCallback) second, seq);
                return;
            default:
                MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) first, seq, (List) second);
                return;
        }
    }

    /**
     * Sets code 1, reusing slot k for the stub object, l for the list and j for the sequence
     * number.
     */
    public o(MediaSessionLegacyStub$2 mediaSessionLegacyStub$2, int seq, List list) {
        this.i = 1;
        this.k = mediaSessionLegacyStub$2;
        this.j = seq;
        this.l = list;
    }
}
