/*
 * Declares a value source that can be read directly or watched by listeners registered together
 * with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Subscribable {
    SubscribableValue getValue();

    void subscribe(Executor executor, SubscriptionListener listener);

    void unsubscribe(SubscriptionListener listener);
}
