/*
 * Reads and deletes the answered quizzes kept in the Quiz table through SQLDelight until they are
 * uploaded.
 */
package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** A quiz the user has answered, kept until it is uploaded. */
data class Quiz(val id: String, val answer: String)

class QuizQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun selectAll(): Query<Quiz> = Query(-700329911, arrayOf("Quiz"), driver, "Quiz.sq", "selectAll", "SELECT * FROM Quiz") {
        // Columns are read by position: the first becomes id and the second becomes answer. A null
        // in either one fails the !!.
        cursor -> Quiz(cursor.getString(0)!!, cursor.getString(1)!!)
    }

    fun delete(id: String) {
        driver.execute(-1588766366, "DELETE FROM Quiz WHERE id = ?", 1) { bindString(0, id) }
        // After the delete, listeners of queries on the Quiz table, such as selectAll, are told to
        // run again.
        notifyQueries(-1588766366) { emit -> emit("Quiz") }
    }
}
