/*
 * Stores a tag and a Bundle. As a ControllerTask it always sends the Bundle to
 * MediaControllerStub.av, whatever the tag. As a RemoteControllerTask the tag picks one of three
 * MediaSessionImpl methods: 1 and 2 by value, every other value by the default branch.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class bf implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int i;
    public final Bundle j;

    public bf(int i, Bundle bundle) {
        this.i = i;
        this.j = bundle;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.av(this.j, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int variant = this.i;
        Bundle bundle = this.j;
        switch (variant) {
            case 1:
                MediaSessionImpl.ad(bundle, controllerCb, i);
                return;
            case 2:
                MediaSessionImpl.m(bundle, controllerCb, i);
                return;
            default:
                MediaSessionImpl.ab(bundle, controllerCb, i);
                return;
        }
    }
}
