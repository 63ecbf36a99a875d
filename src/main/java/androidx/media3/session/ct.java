/*
 * Captures a string and library parameters for a session task on a library session. run() casts
 * the session to MediaLibrarySessionImpl before switching, so a non-library session fails for
 * every kind. It then returns the result of MediaSessionStub.bk for kind 0 or ct for any other
 * kind.
 */
package androidx.media3.session;

public final class ct implements MediaSessionStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final String j;
    public final MediaLibraryService.LibraryParams k;

    /**
     * The kind sits between the string and the parameters in this constructor.
     */
    public ct(String str, int kind, MediaLibraryService.LibraryParams libraryParams) {
        this.i = kind;
        this.j = str;
        this.k = libraryParams;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        String str = this.j;
        MediaLibraryService.LibraryParams libraryParams = this.k;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
        switch (kind) {
            case 0:
                return MediaSessionStub.bk(str, libraryParams, mediaLibrarySessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.ct(str, libraryParams, mediaLibrarySessionImpl, controllerInfo, seq);
        }
    }
}
