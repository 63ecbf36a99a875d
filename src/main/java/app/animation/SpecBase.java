/*
 * Empty abstract base type with no state or behaviour.
 */
package app.animation;

public abstract class SpecBase {
}
