/*
 * Captures a string key, an int value and LibraryParams. As a ControllerTask it requires the
 * controller to be a MediaBrowserImplBase and picks one of two static methods by tag. As a
 * RemoteControllerTask it ignores the tag and always calls MediaLibrarySessionImpl.ak.
 */
package androidx.media3.session;

public final class be implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int i;
    public final int k;
    public final String j;
    public final MediaLibraryService.LibraryParams l;

    /**
     * Parameter order differs from field order: value goes to k and the tag to i, so callers pass
     * the tag third.
     */
    public be(int value, String key, int variant, MediaLibraryService.LibraryParams libraryParams) {
        this.i = variant;
        this.k = value;
        this.j = key;
        this.l = libraryParams;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int i = this.i;
        int value = this.k;
        String key = this.j;
        MediaLibraryService.LibraryParams libraryParams = this.l;
        // The cast happens before the switch, so a controller that is not a MediaBrowserImplBase
        // fails before any branch is picked.
        MediaBrowserImplBase mediaBrowserImplBase = (MediaBrowserImplBase) mediaControllerImplBase;
        switch (i) {
            case 0:
                MediaControllerStub.bf(key, value, libraryParams, mediaBrowserImplBase);
                return;
            default:
                MediaControllerStub.bg(key, value, libraryParams, mediaBrowserImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int value = this.k;
        MediaLibraryService.LibraryParams libraryParams = this.l;
        // Argument order here is key, value, params, callback, int, the same leading order as the
        // ControllerTask branches.
        MediaLibrarySessionImpl.ak(this.j, value, libraryParams, controllerCb, i);
    }
}
