/*
 * Packs two objects and a kind code into one instance that can act as a listener Consumer, a
 * listener event, a remote session task, a legacy session task or a session-stub task. Each
 * interface method switches on the code and casts the two stored objects to the types its target
 * needs. Codes are set per interface: accept uses 0, 5, 6, 8, 10 and 16, invoke uses 4, the binder
 * task uses 1 to 3, the legacy task uses 13, and the stub task uses 15 and 18. Each switch's
 * default branch handles every other code, and a mismatched code and object pair only shows up as
 * a ClassCastException at call time.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class g implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object j;
    public final Object k;

    /**
     * The first object is stored in j and the second in k. The dedicated constructor at the end of
     * the class reverses this pairing for its rating and id.
     */
    public g(Object first, Object second, int kind) {
        this.i = kind;
        this.j = first;
        this.k = second;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.i;
        Object second = this.k;
        Object first = this.j;
        // The argument arrives as obj and is cast only inside its branch. Codes 0 to 10 expect a
        // listener, while 16 and the default branch expect a PlayerWrapper.
        switch (kind) {
            case 0:
                MediaBrowserImplLegacy$2.am((MediaBrowserImplLegacy$2) first, (String) second, (MediaBrowser.Listener) obj);
                return;
            case 5:
                MediaControllerImplBase.cp((MediaControllerImplBase) first, (Bundle) second, (MediaController.Listener) obj);
                return;
            case 6:
                MediaControllerImplBase.an((MediaControllerImplBase) first, (SessionCommands) second, (MediaController.Listener) obj);
                return;
            case 8:
                MediaControllerImplBase.h((MediaControllerImplBase) first, (PendingIntent) second, (MediaController.Listener) obj);
                return;
            case 10:
                MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) first, (Bundle) second, (MediaController.Listener) obj);
                return;
            case 16:
                MediaSessionStub.G((MediaSessionStub) first, (TrackSelectionParameters) second, (PlayerWrapper) obj);
                return;
            // Every unlisted code, for example 17, passes the first object as a MediaSessionStub
            // and the second as a ControllerInfo to MediaSessionStub.new__2.
            default:
                MediaSessionStub.new__2((MediaSessionStub) first, (MediaSession.ControllerInfo) second, (PlayerWrapper) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.i;
        Object second = this.k;
        Object first = this.j;
        // Code 4 expects a MediaItem first, and any other code expects a legacy ControllerInfo
        // first. In both branches the second object is cast to Integer.
        switch (kind) {
            case 4:
                MediaControllerImplBase.cv((MediaItem) first, (Integer) second, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) first, (Integer) second, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // Ignores the kind code. The two objects must be a PlayerInfo and its BundlingExclusions,
        // which are passed on with the controller to MediaControllerStub.az.
        MediaControllerStub.az((PlayerInfo) this.j, (PlayerInfo.BundlingExclusions) this.k, mediaControllerImplBase);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.i;
        Object second = this.k;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.j;
        // The first object is cast to MediaControllerImplBase before the switch, so every code
        // fails at once on a wrong first object. The second object is cast per branch to a Rating,
        // TrackSelectionParameters or PlaybackParameters, or to MediaMetadata for any other code.
        // The binder and sequence number are forwarded unchanged.
        switch (kind) {
            case 1:
                MediaControllerImplBase.cm(mediaControllerImplBase, (Rating) second, iMediaSession, seq);
                return;
            case 2:
                MediaControllerImplBase.cc(mediaControllerImplBase, (TrackSelectionParameters) second, iMediaSession, seq);
                return;
            case 3:
                MediaControllerImplBase.x(mediaControllerImplBase, (PlaybackParameters) second, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.i(mediaControllerImplBase, (MediaMetadata) second, iMediaSession, seq);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores the code and expects both stored objects to be PlayerWrapper instances. They are
        // passed to MediaSessionImpl.a in stored order, ahead of the callback and sequence number.
        MediaSessionImpl.a((PlayerWrapper) this.j, (PlayerWrapper) this.k, controllerCb, seq);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int kind = this.i;
        Object second = this.k;
        MediaSessionLegacyStub mediaSessionLegacyStub = (MediaSessionLegacyStub) this.j;
        // Code 13 passes a MediaDescriptionCompat and any other code passes a Rating. In both
        // cases the legacy stub comes from the first object.
        switch (kind) {
            case 13:
                MediaSessionLegacyStub.q(mediaSessionLegacyStub, (MediaDescriptionCompat) second, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.r(mediaSessionLegacyStub, (Rating) second, controllerInfo);
                return;
        }
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        Object second = this.k;
        Object first = this.j;
        // Returns whatever the stub helper returns. Code 15 reads the id from the second object
        // and the rating from the first. Code 18 and the default branch both take a SessionTask
        // first, and differ only in whether the second object is a single-item or an
        // items-with-start-position player task.
        switch (kind) {
            case 15:
                return MediaSessionStub.ce((String) second, (Rating) first, mediaSessionImpl, controllerInfo, seq);
            case 18:
                return MediaSessionStub.cw((MediaSessionStub.SessionTask) first, (MediaSessionStub.MediaItemPlayerTask) second, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.cm((MediaSessionStub.SessionTask) first, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second, mediaSessionImpl, controllerInfo, seq);
        }
    }

    /**
     * Fixes the code at 15 and stores the rating as the first object and the id as the second,
     * which matches how case 15 reads them back. Building code 15 through the general constructor
     * needs the same order, rating first.
     */
    public g(String id, Rating rating) {
        this.i = 15;
        this.k = id;
        this.j = rating;
    }
}
