/*
 * Creates a ListChangeListener from a start state, an end state and an animation context.
 */
package app.animation;

public interface TransitionFactory {
    ListChangeListener create(StartState startState, EndState endState, AnimationContext animationContext);
}
