/*
 * Packages one of fifteen two-argument static calls as a Runnable so it can be posted and executed
 * later. The kind code picks the target, and the two stored objects are cast to that target's
 * parameter types only when run() executes. A mismatch between code and objects is therefore not
 * detected when the instance is built.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.media3.common.util.Consumer;

import app.animation.ResultCallback;
import app.animation.ResultFuture;

import java.util.List;

public final class e implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object k;
    public final Object j;

    /**
     * The first argument goes to j and the second to k, and run() reads them back in that pairing,
     * so swapping them in a caller surfaces as a ClassCastException inside run().
     */
    public e(Object first, Object second, int kind) {
        this.i = kind;
        this.j = first;
        this.k = second;
    }

    @Override
    public final void run() {
        int kind = this.i;
        Object second = this.k;
        Object first = this.j;
        // Each case casts first and second to the types its target expects. For example, code 6
        // requires a MediaSessionImpl and a PlayerWrapper, and code 4 requires a ResultFuture and
        // a List.
        switch (kind) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) first, (MediaBrowser) second);
                return;
            case 1:
                MediaControllerImplLegacy.y((MediaControllerImplLegacy) first, (MediaSessionCompat$Token) second);
                return;
            case 2:
                MediaControllerStub.bd((MediaControllerImplBase) first, (MediaControllerStub.ControllerTask) second);
                return;
            case 3:
                MediaLibraryServiceLegacyStub.h((ResultFuture) first, (ResultCallback) second);
                return;
            case 4:
                MediaLibraryServiceLegacyStub.b((ResultFuture) first, (List) second);
                return;
            case 5:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) first, (List) second);
                return;
            case 6:
                MediaSessionImpl.p((MediaSessionImpl) first, (PlayerWrapper) second);
                return;
            case 7:
                MediaSessionImpl.w((MediaSessionImpl) first, (ResultFuture) second);
                return;
            case 8:
                MediaSessionLegacyStub.f((ResultCallback) first, (ResultReceiver) second);
                return;
            case 9:
                MediaSessionLegacyStub.l((MediaSessionLegacyStub.SessionTask) first, (MediaSession.ControllerInfo) second);
                return;
            case 10:
                MediaSessionService.c((MediaNotificationManager) first, (MediaSession) second);
                return;
            case 11:
                MediaSessionService.b((MediaSessionImpl) first, (Intent) second);
                return;
            case 12:
                MediaSessionStub.ax((MediaSessionStub) first, (IMediaController) second);
                return;
            case 13:
                MediaSessionStub.bo((MediaSessionStub) first, (MediaSession.ControllerInfo) second);
                return;
            // Any code other than 0 to 13 ends here and calls MediaBrowser.b with the first object
            // as a Consumer and the second as a MediaBrowser.Listener.
            default:
                MediaBrowser.b((Consumer) first, (MediaBrowser.Listener) second);
                return;
        }
    }
}
