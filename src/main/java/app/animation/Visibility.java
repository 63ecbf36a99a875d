/*
 * Four declaration visibility levels; their ordinals follow the order listed.
 */
package app.animation;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
