package unnamed;

public final class ShutDownCheck extends SuspendLambdaBase implements CoroutineLambda {
    public Object state;

    public ShutDownCheck(int i, ContinuationCallback continuationCallback) {
        super(i, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((RunState) this.state) == RunState.ShutDown);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunState runState = (RunState) obj;
        ShutDownCheck shutDownCheck = (ShutDownCheck) create((ContinuationCallback) obj2, runState);
        return shutDownCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuationCallback, Object obj) {
        ShutDownCheck shutDownCheck = new ShutDownCheck(2, continuationCallback);
        shutDownCheck.state = obj;
        return shutDownCheck;
    }
}
