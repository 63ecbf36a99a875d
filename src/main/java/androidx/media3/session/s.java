/*
 * Carries a controller or a legacy stub, one object and a boolean flag, and runs as either a
 * remote session task or a legacy session task. The remote path casts the first object to
 * MediaControllerImplBase and uses the code to decide what the second object must be. The legacy
 * path ignores the code and expects a MediaSessionLegacyStub and a MediaItem.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class s implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final boolean k;
    public final Object l;
    public final Object j;

    /**
     * The second object is stored in l and the flag in k, and both run methods pass the flag on
     * unchanged.
     */
    public s(int kind, Object first, Object second, boolean flag) {
        this.i = kind;
        this.j = first;
        this.l = second;
        this.k = flag;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.i;
        boolean flag = this.k;
        Object second = this.l;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.j;
        // Code 0 expects a List of items, code 1 a single MediaItem, and any other code
        // AudioAttributes. For example, code 2 calls try__2 with the attributes and the flag.
        switch (kind) {
            case 0:
                MediaControllerImplBase.bt(mediaControllerImplBase, (List) second, flag, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.bk(mediaControllerImplBase, (MediaItem) second, flag, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.try__2(mediaControllerImplBase, (AudioAttributes) second, flag, iMediaSession, seq);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Ignores the code, so an instance meant for the remote path fails this cast unless its
        // first object is a legacy stub.
        MediaSessionLegacyStub.x((MediaSessionLegacyStub) this.j, (MediaItem) this.l, this.k, controllerInfo);
    }
}
