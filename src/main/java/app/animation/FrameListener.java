/*
 * Listener contract: dispose is required, getOrder defaults to 0 and onEvent to a no-op.
 */
package app.animation;

public interface FrameListener {

    void dispose();

    default int getOrder() {
        return 0;
    }

    default void onEvent(int i, long j) {
    }
}
