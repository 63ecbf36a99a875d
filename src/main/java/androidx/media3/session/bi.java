/*
 * Maps a LibraryResult to a ResultCallback by passing it, with the stored
 * MediaLibraryServiceLegacyStub, to one of two static methods picked by the tag: 0 or any other
 * value. The input must be a LibraryResult, or the cast throws ClassCastException.
 */
package androidx.media3.session;

import app.animation.ResultCallback;
import app.animation.ResultMapper;

public final class bi implements ResultMapper {
    public final int i;
    public final MediaLibraryServiceLegacyStub j;

    public bi(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, int i) {
        this.i = i;
        this.j = mediaLibraryServiceLegacyStub;
    }

    @Override
    public final ResultCallback apply(Object input) {
        int i = this.i;
        MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub = this.j;
        switch (i) {
            case 0:
                return MediaLibraryServiceLegacyStub.d(mediaLibraryServiceLegacyStub, (LibraryResult) input);
            default:
                return MediaLibraryServiceLegacyStub.n(mediaLibraryServiceLegacyStub, (LibraryResult) input);
        }
    }
}
