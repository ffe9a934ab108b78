package unnamed;

import app.cash.sqldelight.db.QueryResult;

import kotlin.coroutines.Continuation;

// SQLDelight's QueryResult.Value for the Java cursor: that one is a Kotlin value class, which Java cannot create.
public final class ResultValue<T> implements QueryResult<T> {
    private final T value;

    public ResultValue(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final Object await(Continuation<? super T> continuation) {
        return this.value;
    }
}
