/*
 * IllegalStateException whose getMessage returns the string stored at construction rather than one
 * passed to the superclass.
 */
package app.animation;

public final class StateMessageException extends IllegalStateException {
    public final String message;

    public StateMessageException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
