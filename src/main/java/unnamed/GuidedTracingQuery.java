/*
 * Serves two observable SQL queries from one class, and the constructor's mapper type picks which
 * one. The first looks up a single GuidedTracing row by id. The second decides whether that id is
 * locked or finished by left-joining GuidedTracing onto ValidatedTestResult. execute runs the
 * matching statement through the SqliteDriver with whereId as its only parameter. addListener and
 * removeListener subscribe to every table that statement reads, so writes to either table
 * re-notify the lock query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// queryKind 0 is the "find" query, 1 the "isLockedOrFinished" query.
public final class GuidedTracingQuery extends ObservableQuery {
    public final GuidedTracingQueries database;
    public final int queryKind;
    public final String whereId;

    public GuidedTracingQuery(GuidedTracingQueries database, String whereId, FindRowMapper mapper) {
        super(mapper);
        this.queryKind = 0;
        // A null id is rejected here, before the query can be executed.
        Intrinsics.checkNotNullParameter(whereId, "whereId");
        this.database = database;
        this.whereId = whereId;
    }

    @Override
    public final void addListener(QueryListener listener) {
        // Each table set must match the tables its query reads, so that listeners fire on every
        // write that could change the result.
        switch (this.queryKind) {
            case 0:
                ((SqliteDriver) this.database.driver).addListener(new String[]{"GuidedTracing"}, listener);
                break;
            default:
                ((SqliteDriver) this.database.driver).addListener(new String[]{"GuidedTracing", "ValidatedTestResult"}, listener);
                break;
        }
    }

    @Override
    public final ResultValue execute(EventCallback eventCallback) {
        switch (this.queryKind) {
            case 0:
                GuidedTracingQueries database = this.database;
                // Each query kind passes its own fixed identifier to the driver together with its
                // SQL text.
                Integer findQueryId = -1072449025;
                // The binder receives this query and a code specific to the kind; the 1 passed to
                // executeQuery is the statement's single parameter count.
                StatementBinder binder = new StatementBinder(database, 23, this);
                return ((SqliteDriver) database.driver).executeQuery(findQueryId, "SELECT * FROM GuidedTracing WHERE id = ?", eventCallback, 1, binder);
            default:
                GuidedTracingQueries queries = this.database;
                Integer lockStateQueryId = -1872987857;
                StatementBinder lockStateBinder = new StatementBinder(queries, 24, this);
                // With no matching GuidedTracing row, NULL OR 0 gives NULL, which IFNULL turns
                // into 0, so isLocked is true only if ValidatedTestResult.isLocked is 1, and
                // isFinished is false.
                return ((SqliteDriver) queries.driver).executeQuery(lockStateQueryId, "SELECT\n  IFNULL(GuidedTracing.isLocked OR ValidatedTestResult.isLocked, 0) = 1 AS isLocked,\n  IFNULL(isFinished, 0) = 1 AS isFinished\nFROM\n  ValidatedTestResult\nLEFT JOIN\n  GuidedTracing\nON\n  GuidedTracing.id = ValidatedTestResult.id\nWHERE\n  ValidatedTestResult.id = ?", eventCallback, 1, lockStateBinder);
        }
    }

    @Override
    public final void removeListener(QueryListener listener) {
        switch (this.queryKind) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "listener");
                ((SqliteDriver) this.database.driver).removeListener(new String[]{"GuidedTracing"}, listener);
                break;
            default:
                Intrinsics.checkNotNullParameter(listener, "listener");
                ((SqliteDriver) this.database.driver).removeListener(new String[]{"GuidedTracing", "ValidatedTestResult"}, listener);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.queryKind) {
            case 0:
                // Labels name each query as source file followed by query name.
                return "GuidedTracing.sq:find";
            default:
                return "GuidedTracing.sq:isLockedOrFinished";
        }
    }

    /**
     * Passing a LockStateRowMapper selects the lock and finished query, which is kind 1.
     */
    public GuidedTracingQuery(GuidedTracingQueries database, String whereId, LockStateRowMapper mapper) {
        super(mapper);
        this.queryKind = 1;
        Intrinsics.checkNotNullParameter(whereId, "whereId");
        this.database = database;
        this.whereId = whereId;
    }
}
