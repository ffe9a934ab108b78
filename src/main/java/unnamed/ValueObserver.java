/*
 * Forwards the consumed local value to a callback only when it differs from the value last
 * delivered. equals and hashCode use only the callback, so two observers wrapping the same
 * callback count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements LocalConsumer {
    public final EventCallback callback;
    public LocalValue lastValue;

    public ValueObserver(EventCallback eventCallback) {
        this.callback = eventCallback;
    }

    @Override
    public final void onLocalsUpdated(LocalReadScope current) {
        LocalValue value = (LocalValue) current.getCurrent(LocalKeys.consumedValue);
        // areEqual tolerates nulls, and lastValue starts as null, so a first update whose value is
        // null is not delivered.
        if (Intrinsics.areEqual(value, this.lastValue)) {
            return;
        }
        this.lastValue = value;
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueObserver) && ((ValueObserver) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
