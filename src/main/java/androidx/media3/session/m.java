/*
 * Pairs a float with an object so the instance can run either as a remote session task or as a
 * legacy session task. The remote task needs a MediaControllerImplBase in the object slot, and the
 * legacy task needs a MediaSessionLegacyStub there.
 */
package androidx.media3.session;

public final class m implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object j;
    public final float k;

    /**
     * Parameter order is value, kind, object, unlike the field order. The float is stored
     * unchanged with no range check.
     */
    public m(float value, int kind, Object obj) {
        this.i = kind;
        this.j = obj;
        this.k = value;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.i;
        float value = this.k;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.j;
        // Code 0 calls ct and any other code calls ae, each with the same float, binder and
        // sequence number.
        switch (kind) {
            case 0:
                MediaControllerImplBase.ct(mediaControllerImplBase, value, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.ae(mediaControllerImplBase, value, iMediaSession, seq);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Ignores the code and sends the float to the legacy stub together with the controller
        // info.
        MediaSessionLegacyStub.e((MediaSessionLegacyStub) this.j, this.k, controllerInfo);
    }
}
