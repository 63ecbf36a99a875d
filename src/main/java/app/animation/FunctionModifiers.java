/*
 * Extends Kotlin's KCallable and Function with queries for the external, infix, inline, operator
 * and suspend modifiers.
 */
package app.animation;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface FunctionModifiers extends KCallable, Function {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
