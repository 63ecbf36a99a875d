package app.animation;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** RoomOpenHelper: runs the schema callbacks and checks the stored identity hash on open. */
public final class DelegatingOpenHelper extends RoomOpenHelper {
    public DelegatingOpenHelper(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash) {
        // The same hash is passed as both the identity and the legacy hash, so either stored form
        // matches.
        super(configuration, delegate, identityHash, identityHash);
    }
}
