/*
 * Serves several Media3 callback roles from one class, with kind choosing the behaviour inside
 * each method. apply converts CommandButton and MediaItem objects to and from Bundles. fromBundle
 * restores library results, library params, bundling exclusions, session commands, session results
 * or tokens. getNotificationId delegates to one of two provider helpers, and invoke tells a
 * Player.Listener that a first frame was rendered. One kind value means different things in
 * different methods: kind 2 bundles a MediaItem in apply but reads a void LibraryResult in
 * fromBundle.
 */
package app.animation;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.CommandButton;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;

public final class MediaBundleAdapter implements Transformer, DefaultMediaNotificationProvider.NotificationIdProvider, Bundleable.Creator, ListenerSet.Event {

    /**
     * Selects a branch in apply, fromBundle and getNotificationId; invoke ignores it.
     */
    public final int kind;

    public MediaBundleAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 4 to 9 bundle a MediaItem with its local configuration, 10 decodes a CommandButton
        // and 11 to 15 decode a MediaItem. Kind 0 and any value outside 0..15 bundle a
        // CommandButton. A mismatched obj type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return ((CommandButton) obj).toBundle();
            case 1:
                return CommandButton.fromBundle((Bundle) obj);
            case 2:
                return ((MediaItem) obj).toBundle();
            case 3:
                return MediaItem.fromBundle((Bundle) obj);
            case 4:
                return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
            case 5:
                return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
            case 6:
                return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
            case 7:
                return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
            case 8:
                return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
            case 9:
                return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
            case 10:
                return CommandButton.fromBundle((Bundle) obj);
            case 11:
                return MediaItem.fromBundle((Bundle) obj);
            case 12:
                return MediaItem.fromBundle((Bundle) obj);
            case 13:
                return MediaItem.fromBundle((Bundle) obj);
            case 14:
                return MediaItem.fromBundle((Bundle) obj);
            case 15:
                return MediaItem.fromBundle((Bundle) obj);
            default:
                return ((CommandButton) obj).toBundle();
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 0, 1 and 6, and any kind above 11, fall through to SessionToken.fromBundle.
        switch (this.kind) {
            case 2:
                return LibraryResult.fromVoidBundle(bundle);
            case 3:
                return LibraryResult.fromItemBundle(bundle);
            case 4:
                return LibraryResult.fromItemListBundle(bundle);
            case 5:
                return LibraryResult.fromUnknownBundle(bundle);
            case 7:
                return MediaLibraryService.LibraryParams.fromBundle(bundle);
            case 8:
                return PlayerInfo.BundlingExclusions.fromBundle(bundle);
            case 9:
                return SessionCommand.fromBundle(bundle);
            case 10:
                return SessionCommands.fromBundle(bundle);
            case 11:
                return SessionResult.fromBundle(bundle);
            default:
                return SessionToken.fromBundle(bundle);
        }
    }

    @Override
    public final int getNotificationId(MediaSession mediaSession) {
        // Kind 0 uses DefaultMediaNotificationProvider.a; every other kind uses the Builder's a.
        switch (this.kind) {
            case 0:
                return DefaultMediaNotificationProvider.a(mediaSession);
            default:
                return DefaultMediaNotificationProvider.Builder.a(mediaSession);
        }
    }

    /**
     * Behaves the same for every kind; obj must be a Player.Listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
