/*
 * Holds either a library browse request or a controller-side list command, depending on the
 * constructor. The five-argument constructor stores a string, two ints and library parameters for
 * the session-task run(). That run() casts the session to a library session and calls
 * MediaSessionStub.do__2 for kind 0 or bl otherwise. The four-argument constructor fixes kind 2
 * and stores a controller and a list for run(IMediaSession, int). That run() forwards them with
 * both ints to MediaControllerImplBase.this__2.
 */
package androidx.media3.session;

import java.util.List;

public final class cp implements MediaSessionStub.SessionTask, MediaControllerImplBase.RemoteSessionTask {
    // Selects which call run(MediaSessionImpl, ControllerInfo, int) makes.
    public final int i;
    /**
     * The fields j and m change type with the constructor. They hold a string and library
     * parameters in one case and a controller and a list in the other, and each run() casts them
     * to the types its matching constructor stored.
     */
    public final Object j;
    public final Object m;
    public final int k;
    public final int l;

    public cp(String str, int first, int second, MediaLibraryService.LibraryParams libraryParams, int kind) {
        this.i = kind;
        this.j = str;
        this.k = first;
        this.l = second;
        this.m = libraryParams;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        Object extra = this.m;
        Object target = this.j;
        switch (kind) {
            case 0:
                return MediaSessionStub.do__2((String) target, this.k, this.l, (MediaLibraryService.LibraryParams) extra, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.bl((String) target, this.k, this.l, (MediaLibraryService.LibraryParams) extra, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }

    public cp(MediaControllerImplBase mediaControllerImplBase, List list, int first, int second) {
        this.i = 2;
        this.j = mediaControllerImplBase;
        this.m = list;
        this.k = first;
        this.l = second;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.this__2((MediaControllerImplBase) this.j, (List) this.m, this.k, this.l, iMediaSession, seq);
    }
}
