/*
 * Coroutine body that marks the shared CollectionScope as closed and then closes its channel.
 * invoke makes a fresh instance for the given continuation through create and runs it at once with
 * Unit. invokeSuspend first rethrows any failure carried in its result.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeContinuation extends SuspendLambdaBase implements Function2 {
    public final CollectionScope scope;

    public ResumeContinuation(CollectionScope scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeContinuation)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeContinuation(this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CollectionScope scope = this.scope;
        scope.closed = true;
        // Passing null closes the channel normally, with no exception as the cause.
        scope.channel.close(null);
        return Unit.INSTANCE;
    }
}
