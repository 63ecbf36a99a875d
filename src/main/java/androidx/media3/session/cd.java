/*
 * Serves as either a legacy session task or a result mapper, and which interface the caller uses
 * decides what the four Object fields mean. apply() reads them as controller info, library
 * session, string and library parameters, then combines them with the incoming LibraryResult.
 * run() reads them as legacy stub, command, bundle and result receiver. The casts happen at call
 * time, so an instance built for one role throws ClassCastException if used in the other.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import app.animation.ResultCallback;
import app.animation.ResultMapper;

public final class cd implements MediaSessionLegacyStub.SessionTask, ResultMapper {
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;

    public cd(Object first, Object second, Object third, Object fourth) {
        this.i = first;
        this.j = second;
        this.k = third;
        this.l = fourth;
    }

    @Override
    public final ResultCallback apply(Object obj) {
        return MediaLibraryService.MediaLibrarySession.Callback.b((MediaSession.ControllerInfo) this.i, (MediaLibraryService.MediaLibrarySession) this.j, (String) this.k, (MediaLibraryService.LibraryParams) this.l, (LibraryResult) obj);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.i((MediaSessionLegacyStub) this.i, (SessionCommand) this.j, (Bundle) this.k, (ResultReceiver) this.l, controllerInfo);
    }
}
