/*
 * Abstract subtype of BaseSupport that declares no members of its own.
 */
package app.animation;

public abstract class ParagraphBase extends BaseSupport {
}
