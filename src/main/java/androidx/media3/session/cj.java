/*
 * Captures a string for a session task that requires a library session. run() casts the given
 * session to MediaLibrarySessionImpl before the switch, so every kind needs a library session. It
 * then returns the result of MediaSessionStub.az for kind 0 or MediaSessionStub.cd otherwise.
 */
package androidx.media3.session;

public final class cj implements MediaSessionStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final String j;

    public cj(String str, int kind) {
        this.i = kind;
        this.j = str;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        String str = this.j;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
        switch (kind) {
            case 0:
                return MediaSessionStub.az(str, mediaLibrarySessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.cd(str, mediaLibrarySessionImpl, controllerInfo, seq);
        }
    }
}
