package app.animation;

import androidx.room.RoomOpenHelper;

/** RoomOpenHelper.ValidationResult with the message first, as the generated database passes it. */
public final class ValidationResult extends RoomOpenHelper.ValidationResult {
    /**
     * The superclass takes isValid first; this constructor reverses the pair, so callers pass the
     * message first.
     */
    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
