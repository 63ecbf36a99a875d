/*
 * Wraps a library stub, a ControllerInfo, a ReplyHandle, a Bundle and a key so one of three stub
 * methods can run later. The constructors take the same parameter types in different orders, and
 * the order chosen sets the tag. Java overload resolution therefore picks the eventual method from
 * the argument order at the call site. All three branches then pass the values in one fixed order:
 * stub, controller, reply, bundle, key.
 */
package androidx.media3.session;

import android.os.Bundle;

import shared.ReplyHandle;

public final class bk implements Runnable {
    public final int i;
    public final MediaLibraryServiceLegacyStub j;
    public final MediaSession.ControllerInfo l;
    public final ReplyHandle m;
    public final Bundle n;
    public final String k;

    /**
     * Tag 0: the key comes after the bundle's position is skipped, directly after the reply
     * handle.
     */
    public bk(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, ReplyHandle replyHandle, String key, Bundle bundle) {
        this.i = 0;
        this.j = mediaLibraryServiceLegacyStub;
        this.l = controllerInfo;
        this.m = replyHandle;
        this.n = bundle;
        this.k = key;
    }

    /**
     * Tag 1: the key comes straight after the stub.
     */
    public bk(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, String key, MediaSession.ControllerInfo controllerInfo, ReplyHandle replyHandle, Bundle bundle) {
        this.i = 1;
        this.j = mediaLibraryServiceLegacyStub;
        this.k = key;
        this.l = controllerInfo;
        this.m = replyHandle;
        this.n = bundle;
    }

    /**
     * Tag 2: the key comes last.
     */
    public bk(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, ReplyHandle replyHandle, Bundle bundle, String key) {
        this.i = 2;
        this.j = mediaLibraryServiceLegacyStub;
        this.l = controllerInfo;
        this.m = replyHandle;
        this.n = bundle;
        this.k = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        ReplyHandle replyHandle = this.m;
        MediaSession.ControllerInfo controllerInfo = this.l;
        MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub = this.j;
        String key = this.k;
        Bundle bundle = this.n;
        switch (i) {
            case 0:
                MediaLibraryServiceLegacyStub.j(mediaLibraryServiceLegacyStub, controllerInfo, replyHandle, bundle, key);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.l(mediaLibraryServiceLegacyStub, controllerInfo, replyHandle, bundle, key);
                return;
            default:
                MediaLibraryServiceLegacyStub.f(mediaLibraryServiceLegacyStub, controllerInfo, replyHandle, bundle, key);
                return;
        }
    }
}
