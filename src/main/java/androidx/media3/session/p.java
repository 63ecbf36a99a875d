/*
 * A remote session task that sends an index and a MediaItem, from a MediaControllerImplBase to the
 * session binder, through one of two helpers chosen by the kind code.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class p implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final int k;
    public final MediaItem l;
    public final MediaControllerImplBase j;

    public p(MediaControllerImplBase mediaControllerImplBase, int index, MediaItem mediaItem, int kind) {
        this.i = kind;
        this.j = mediaControllerImplBase;
        this.k = index;
        this.l = mediaItem;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.i;
        MediaControllerImplBase mediaControllerImplBase = this.j;
        MediaItem mediaItem = this.l;
        int index = this.k;
        // Code 0 uses ah and any other code uses cr. Both take index, item, binder and sequence
        // number in the same order, and the index is passed on without a bounds check here.
        switch (kind) {
            case 0:
                MediaControllerImplBase.ah(mediaControllerImplBase, index, mediaItem, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.cr(mediaControllerImplBase, index, mediaItem, iMediaSession, seq);
                return;
        }
    }
}
