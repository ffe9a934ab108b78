/*
 * A suspend predicate that reports whether a RunState equals ShutDown. invoke builds a fresh copy
 * carrying the state through create and runs it immediately. invokeSuspend never suspends; it
 * returns the comparison as a boxed Boolean.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShutDownCheck extends SuspendLambdaBase implements CoroutineLambda {
    public Object state;

    public ShutDownCheck(int arity, ContinuationCallback continuationCallback) {
        super(arity, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(((RunState) this.state) == RunState.ShutDown);
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        RunState runState = (RunState) state;
        // A new instance for each call keeps the states of separate invocations apart.
        ShutDownCheck shutDownCheck = (ShutDownCheck) create((ContinuationCallback) continuation, runState);
        return shutDownCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuationCallback, Object state) {
        // Arity 2 matches invoke's two arguments, the state and the continuation.
        ShutDownCheck shutDownCheck = new ShutDownCheck(2, continuationCallback);
        shutDownCheck.state = state;
        return shutDownCheck;
    }
}
