/*
 * Carries an int value and one target object into one of two callback shapes: a ControllerTask run
 * against a MediaControllerImplBase, or a RemoteControllerTask run with a controller callback and
 * an int. Each run method switches on the tag and casts the target to the type its branch needs.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import java.util.List;

public final class bb implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int i;
    public final int j;
    public final Object k;

    /**
     * Takes the value before the tag, while the Bundleable constructor takes both after the
     * object; both end with the same field layout.
     */
    public bb(int value, int variant, Object target) {
        this.i = variant;
        this.j = value;
        this.k = target;
    }

    public bb(Bundleable bundleable, int value, int variant) {
        this.i = variant;
        this.k = bundleable;
        this.j = value;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int i = this.i;
        int value = this.j;
        Object target = this.k;
        switch (i) {
            case 0:
                MediaControllerStub.ba(value, (List) target, mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.be(value, (PendingIntent) target, mediaControllerImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int variant = this.i;
        int value = this.j;
        Object target = this.k;
        switch (variant) {
            case 2:
                MediaSessionImpl.PlayerListener.o(value, (PlayerWrapper) target, controllerCb, i);
                return;
            case 3:
                MediaSessionImpl.PlayerListener.n((MediaItem) target, value, controllerCb, i);
                return;
            // Tag 4 and any value other than 2 or 3 cast the target to Timeline.
            default:
                MediaSessionImpl.PlayerListener.e((Timeline) target, value, controllerCb, i);
                return;
        }
    }
}
