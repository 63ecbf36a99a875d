/*
 * Marker interface with no members.
 */
package app.animation;

public interface Placeholder {
}
