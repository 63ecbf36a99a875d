/*
 * Serves two roles with one tag, target and boolean flag. As a Consumer it applies the target and
 * flag to each incoming listener or player wrapper. As a SessionTask it runs a stored media item
 * or item list with the flag against a session for a given controller. The tag selects the target
 * method within each role.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class ba implements Consumer, MediaSessionStub.SessionTask {
    /**
     * The Consumer path tests only for 0 and sends every other tag to the AudioAttributes form;
     * the SessionTask path tests only for 1 and sends every other tag to the List form.
     */
    public final int i;
    public final Object k;
    public final boolean j;

    public ba(int i, Object target, boolean flag) {
        this.i = i;
        this.k = target;
        this.j = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        int i = this.i;
        boolean flag = this.j;
        Object target = this.k;
        switch (i) {
            case 0:
                MediaControllerImplLegacy.ControllerCompatCallback.d((MediaControllerImplLegacy.ControllerCompatCallback) target, flag, (MediaController.Listener) input);
                return;
            default:
                MediaSessionStub.bw((AudioAttributes) target, flag, (PlayerWrapper) input);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int variant = this.i;
        boolean flag = this.j;
        Object target = this.k;
        switch (variant) {
            case 1:
                return MediaSessionStub.cp((MediaItem) target, flag, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.cg((List) target, flag, mediaSessionImpl, controllerInfo, i);
        }
    }
}
