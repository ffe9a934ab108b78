/*
 * Runs the two survey submission workers against the stub server. Event health passes are POSTed
 * as new or PUT when editing, and passport answers are POSTed one per request. Each test checks
 * the work's end state, what the server holds and which answers remain locally. A 401 signs the
 * user out and keeps the answer. A refused request deletes it. An unreachable server leaves the
 * work ENQUEUED for a retry.
 */
package co.cyvevel.work.workers

import androidx.work.WorkInfo.State.ENQUEUED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.SUCCEEDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class SubmitSurveyWorkersTest : WorkerTest() {
    /**
     * The answer column of the stored rows for one survey id.
     */
    private fun answers(surveyId: String) = database.surveyQueries.getSurveyAnswers(surveyId).executeAsList().map { it.answer }

    @Test
    fun eventHealthPassIsSubmittedThenEdited() {
        signIn(server.session)
        sql("INSERT INTO SurveyAnswer VALUES ('local', '{\"seat\":1}')")
        // The stub numbers new passes from 1, so the answer saved as 'local' becomes pass 1 on the
        // server and is deleted locally.
        assertEquals(SUCCEEDED, run<SubmitEventHealthPassSurveyWorker>("survey_id" to "local").state)
        assertEquals(mapOf("1" to "{\"seat\":1}"), server.eventHealthPasses)
        assertEquals(emptyList<String>(), answers("local"))

        sql("INSERT INTO SurveyAnswer VALUES ('1', '{\"seat\":2}')")
        // With is_editing_survey the worker PUTs to the pass named by the survey id, here 1,
        // replacing its answer.
        val edit = run<SubmitEventHealthPassSurveyWorker>("survey_id" to "1", "is_editing_survey" to true)
        assertEquals(SUCCEEDED, edit.state)
        assertEquals(mapOf("1" to "{\"seat\":2}"), server.eventHealthPasses)
        assertEquals(emptyList<String>(), answers("1"))
    }

    @Test
    fun eventHealthPassWithoutAnswerSucceedsWithNothingSent() {
        signIn(server.session)
        sql("INSERT INTO SurveyAnswer VALUES ('blank', NULL)")
        // No survey id, an unknown id and a NULL answer all succeed, with nothing stored by the
        // server.
        assertEquals(SUCCEEDED, run<SubmitEventHealthPassSurveyWorker>().state)
        assertEquals(SUCCEEDED, run<SubmitEventHealthPassSurveyWorker>("survey_id" to "none").state)
        assertEquals(SUCCEEDED, run<SubmitEventHealthPassSurveyWorker>("survey_id" to "blank").state)
        assertTrue(server.eventHealthPasses.isEmpty())
    }

    @Test
    fun eventHealthPassFailures() {
        sql("INSERT INTO SurveyAnswer VALUES ('s', '{\"seat\":3}')")
        // An unknown session: signed out, the answer kept.
        signIn("unknown")
        // The stub answers an unknown session with 401, which clears the saved session.
        assertEquals(FAILED, run<SubmitEventHealthPassSurveyWorker>("survey_id" to "s").state)
        assertNull(session())
        assertEquals(listOf("{\"seat\":3}"), answers("s"))

        // The server has no such pass to edit: logged, the answer deleted.
        signIn(server.session)
        // A PUT to a pass the server never received gets 404; the worker logs the code under its
        // class name and deletes the answer.
        assertEquals(FAILED, run<SubmitEventHealthPassSurveyWorker>("survey_id" to "s", "is_editing_survey" to true).state)
        assertEquals(emptyList<String>(), answers("s"))
        assertTrue(ShadowLog.getLogsForTag("SubmitEventHealthPassSurveyWorker").single().msg.contains("404"))

        // The server is not there: retried, the answer kept.
        sql("INSERT INTO SurveyAnswer VALUES ('s', '{\"seat\":4}')")
        server.stop()
        // With the server stopped the request cannot connect; await returns on ENQUEUED after an
        // attempt, which marks a retry.
        assertEquals(ENQUEUED, run<SubmitEventHealthPassSurveyWorker>("survey_id" to "s").state)
        assertEquals(listOf("{\"seat\":4}"), answers("s"))
    }

    @Test
    fun passportAnswersGoOneAfterAnotherUntilOneFails() {
        signIn(server.session)
        sql("INSERT INTO SurveyAnswer VALUES ('p', NULL)", "INSERT INTO SurveyAnswer VALUES ('p', 'yes')",
            "INSERT INTO SurveyAnswer VALUES ('p', 'no')")
        // The NULL answer is skipped and the other two are sent in the order they were inserted.
        assertEquals(SUCCEEDED, run<SubmitPassportSurveyWorker>("survey_id" to "p").state)
        assertEquals(mapOf("p" to listOf("yes", "no")), server.passportAnswers)
        assertEquals(emptyList<String>(), answers("p"))

        // Without a survey id, and again once p has no answers left, the worker succeeds.
        assertEquals(SUCCEEDED, run<SubmitPassportSurveyWorker>().state)
        assertEquals(SUCCEEDED, run<SubmitPassportSurveyWorker>("survey_id" to "p").state)
        // No answer to send: deleted, failure.
        sql("INSERT INTO SurveyAnswer VALUES ('q', NULL)")
        assertEquals(FAILED, run<SubmitPassportSurveyWorker>("survey_id" to "q").state)
        assertEquals(emptyList<String>(), answers("q"))
    }

    @Test
    fun passportFailures() {
        // An empty answer is refused: the next one is not sent, both are deleted, failure.
        signIn(server.session)
        sql("INSERT INTO SurveyAnswer VALUES ('p', '')", "INSERT INTO SurveyAnswer VALUES ('p', 'later')")
        // The stub answers the empty body with 400.
        assertEquals(FAILED, run<SubmitPassportSurveyWorker>("survey_id" to "p").state)
        assertEquals(emptyList<String>(), answers("p"))

        sql("INSERT INTO SurveyAnswer VALUES ('p', 'yes')")
        // As with event passes, a 401 signs out but keeps the answer.
        signIn("unknown")
        assertEquals(FAILED, run<SubmitPassportSurveyWorker>("survey_id" to "p").state)
        assertNull(session())
        assertEquals(listOf("yes"), answers("p"))

        signIn(server.session)
        server.stop()
        // The failed connection leaves the answer stored and the server empty.
        assertEquals(ENQUEUED, run<SubmitPassportSurveyWorker>("survey_id" to "p").state)
        assertEquals(listOf("yes"), answers("p"))
        assertTrue(server.passportAnswers.isEmpty())
    }
}
