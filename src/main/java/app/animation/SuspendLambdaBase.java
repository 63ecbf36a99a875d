/*
 * Base for suspending lambdas: a continuation that also reports its arity as a function. toString
 * renders the lambda through Kotlin reflection while no completion is attached. Otherwise it falls
 * back to the continuation's own description.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a null completion this instance is not running as part of a call, so the lambda's
        // own form is shown.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
