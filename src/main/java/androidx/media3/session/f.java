/*
 * Holds a browser, a string key, an int count and library params, and delivers them to one of two
 * static MediaBrowserImplBase methods chosen by the kind code. The MediaBrowser.Listener passed in
 * at accept time is added to those arguments.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class f implements Consumer {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final MediaLibraryService.LibraryParams m;
    public final int l;
    public final String k;
    public final MediaBrowserImplBase j;

    public f(MediaBrowserImplBase mediaBrowserImplBase, String key, int count, int kind, MediaLibraryService.LibraryParams libraryParams) {
        this.i = kind;
        this.j = mediaBrowserImplBase;
        this.k = key;
        this.l = count;
        this.m = libraryParams;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.i;
        int count = this.l;
        String key = this.k;
        MediaBrowserImplBase mediaBrowserImplBase = this.j;
        MediaLibraryService.LibraryParams libraryParams = this.m;
        MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
        // The listener cast happens before the switch, so a wrong argument type fails for both
        // codes. Code 0 selects D and every other code selects E, with identical arguments in
        // identical order.
        switch (kind) {
            case 0:
                MediaBrowserImplBase.D(mediaBrowserImplBase, key, count, libraryParams, listener);
                return;
            default:
                MediaBrowserImplBase.E(mediaBrowserImplBase, key, count, libraryParams, listener);
                return;
        }
    }
}
