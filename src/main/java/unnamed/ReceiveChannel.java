/*
 * Channel contract with six operations; a and j suspend through a Continuation, and cancel takes a
 * cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiveChannel {
    Object a(Continuation continuation);

    void cancel(CancellationException cause);

    Object n();

    BI iterator();

    Object j(Continuation continuation);

    on4 l();
}
