/*
 * Marker interface extending ScopeElement that adds no members of its own.
 */
package app.animation;

public interface ScopeMarker extends ScopeElement {
}
