/*
 * A remote session task holding a MediaControllerImplBase and two ints. It sends them, with the
 * session binder and sequence number, to one of three helpers chosen by the kind code.
 */
package androidx.media3.session;

public final class t implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final int k;
    public final int l;
    public final MediaControllerImplBase j;

    /**
     * The ints are stored as first and second and passed on in that order. No range or ordering
     * between them is checked here.
     */
    public t(MediaControllerImplBase mediaControllerImplBase, int first, int second, int kind) {
        this.i = kind;
        this.j = mediaControllerImplBase;
        this.k = first;
        this.l = second;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.i;
        MediaControllerImplBase mediaControllerImplBase = this.j;
        int second = this.l;
        int first = this.k;
        // Code 0 calls bu, code 1 calls bl, and any other code, for example 2, calls cz, all with
        // the same argument order.
        switch (kind) {
            case 0:
                MediaControllerImplBase.bu(mediaControllerImplBase, first, second, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.bl(mediaControllerImplBase, first, second, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.cz(mediaControllerImplBase, first, second, iMediaSession, seq);
                return;
        }
    }
}
