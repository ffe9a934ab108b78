/*
 * Runs SQLDelight's queries and statements on one Android SQLiteDatabase, binding parameters
 * through Statement and reading rows through a cursor reader. Transactions nest per thread: only
 * the outermost begins and ends a real SQLite transaction, and an inner one only restores the one
 * enclosing it. Listeners are kept per table key and are told when notifyListeners names one of
 * their keys. A database still at version 0 gets the schema and its version number when the driver
 * is built.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/** The app's SQLDelight driver over android.database.sqlite; a new database gets the [schema]. */
class AndroidSqliteDriver(
    private val database: SQLiteDatabase,
    schema: SqlSchema<QueryResult.Value<Unit>>,
) : SqlDriver {
    /**
     * Each thread's innermost open transaction, or null outside one; newTransaction pushes a
     * transaction here and endTransaction pops it.
     */
    private val transactions = ThreadLocal<Transaction>()
    /**
     * Maps a table key to its listeners; all three listener methods synchronize on this map.
     */
    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()

    init {
        // A new database file has user version 0, so only a fresh database gets the tables; an
        // existing one is left as it is, whatever its version.
        if (database.version == 0) {
            schema.create(this)
            database.version = schema.version.toInt()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // Parameters are bound in the cursor factory, onto the compiled query and before the
        // cursor exists; no selection arguments are passed.
        val cursor = database.rawQueryWithFactory({ _, driver, table, query ->
            binders?.invoke(Statement(query))
            SQLiteCursor(driver, table, query)
        }, sql, null, "")
        // The cursor is closed as soon as the mapper returns, so the mapper must read every row it
        // needs before then.
        return cursor.use { mapper(CursorReader(it, null)) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> = database.compileStatement(sql).use {
        binders?.invoke(Statement(it))
        // The result is the number of rows changed, e.g. 0 for an update whose WHERE matched
        // nothing.
        QueryResult.Value(it.executeUpdateDelete().toLong())
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        // Only the first transaction on a thread opens a real one, in SQLite's immediate mode;
        // nested transactions ride on it.
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(Transaction(enclosing).also(transactions::set))
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
        queryKeys.forEach { listeners.getOrPut(it) { mutableSetOf() }.add(listener) }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
        queryKeys.forEach { listeners[it]?.remove(listener) }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        // The matching listeners are gathered into a set under the lock, so a listener on two
        // named keys is told once. They are called after the lock is released.
        synchronized(listeners) { queryKeys.flatMapTo(mutableSetOf()) { listeners[it].orEmpty() } }
            .forEach { it.queryResultsChanged() }
    }

    override fun close() = database.close()

    private inner class Transaction(override val enclosingTransaction: Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost transaction commits or rolls back, by the successful flag it ends
            // with.
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            // Setting the enclosing transaction (null after the outermost) pops this thread's
            // stack, so the next newTransaction opens a fresh real transaction.
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Binds SQLDelight's 0-based parameters onto a query or statement (1-based). */
    private class Statement(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

        override fun bindLong(index: Int, long: Long?) =
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

        override fun bindString(index: Int, string: String?) =
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

        /**
         * Booleans are stored as integers: true as 1, false as 0, and null as NULL.
         */
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
}
