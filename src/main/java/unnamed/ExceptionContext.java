package unnamed;

public final class ExceptionContext implements CoroutineContextValue {
    public final Throwable exception;
    public final CoroutineContextValue delegate;

    public ExceptionContext(CoroutineContextValue coroutineContextValue, Throwable th) {
        this.exception = th;
        this.delegate = coroutineContextValue;
    }

    @Override
    public final CoroutineContextValue plus(CoroutineContextValue coroutineContextValue) {
        return this.delegate.plus(coroutineContextValue);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContextValue minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final Object fold(Object obj, CoroutineLambda operation) {
        return this.delegate.fold(obj, operation);
    }
}
