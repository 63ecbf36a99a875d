/*
 * EnabledProvider whose isEnabled always returns false.
 */
package app.animation;

public final class NoOpPredicate implements EnabledProvider {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
