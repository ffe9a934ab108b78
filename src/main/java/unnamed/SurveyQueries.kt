/*
 * Reads and deletes a survey's stored answers in the SurveyAnswer table through SQLDelight. The
 * read returns a Query that listens on that table, and the delete notifies the table's listeners.
 * As a result, live reads of the answers run again after they are removed.
 */
package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** An answer of a survey, stored until it is sent; [answer] is null for a question left unanswered. */
data class SurveyAnswer(val surveyId: String, val answer: String?)

class SurveyQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Column 0, the survey id, is asserted non-null, while column 1, the answer, may be null.
     */
    fun getSurveyAnswers(surveyId: String): Query<SurveyAnswer> = GetSurveyAnswersQuery(surveyId) { cursor ->
        SurveyAnswer(cursor.getString(0)!!, cursor.getString(1))
    }

    fun deleteSurveyAnswers(surveyId: String): QueryResult<Long> {
        // The same statement identifier is passed to execute and to notifyQueries.
        val result = driver.execute(-1843502542, "DELETE FROM SurveyAnswer WHERE surveyId = ?", 1) {
            bindString(0, surveyId)
        }
        notifyQueries(-1843502542) { emit -> emit("SurveyAnswer") }
        return result
    }

    /**
     * Each execution binds this query's surveyId as the statement's single parameter, and
     * listeners are registered on the SurveyAnswer table only.
     */
    private inner class GetSurveyAnswersQuery<out T : Any>(
        val surveyId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("SurveyAnswer", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("SurveyAnswer", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            -1069425011,
            "SELECT surveyId, answer FROM SurveyAnswer WHERE surveyId = ?",
            mapper,
            1,
        ) { bindString(0, surveyId) }

        override fun toString() = "Survey.sq:getSurveyAnswers"
    }
}
