/*
 * Carries a throwable alongside a coroutine context while acting as that context: each
 * CoroutineContext operation forwards unchanged to the wrapped context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext delegate;

    public ExceptionContext(CoroutineContext originalContext, Throwable exception) {
        this.exception = exception;
        this.delegate = originalContext;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Returns the delegate's result, not an ExceptionContext, so the stored exception is
        // absent from the contexts that plus and minusKey produce.
        return this.delegate.plus(context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }
}
