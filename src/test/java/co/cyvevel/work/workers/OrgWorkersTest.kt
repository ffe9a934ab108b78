/*
 * Runs the org workers against the stub server and a seeded database. Each test inserts rows with
 * sql, puts the server's responses in its data folder with file, and runs a worker with run. It
 * then checks the worker's end state, the work it enqueued, what the server recorded and which
 * rows remain. Several tests first run a worker signed out and expect it to succeed without
 * sending anything, then sign in and run it again.
 */
package co.cyvevel.work.workers

import android.app.Notification
import android.app.NotificationManager
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.SUCCEEDED
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.Reminders

class OrgWorkersTest : WorkerTest() {
    /**
     * Notifications posted through the shadowed NotificationManager so far in the test.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun lockedPassportsAndEventHealthPassesAreSentAgain() {
        // Only the org row whose last value is 1 gets its passport answer sent below; 'q', with 0,
        // keeps its answer.
        sql("INSERT INTO UserConnectedOrg VALUES ('acme', 'p', 1)", "INSERT INTO UserConnectedOrg VALUES ('beta', 'q', 0)",
            "INSERT INTO SurveyAnswer VALUES ('p', 'yes')", "INSERT INTO SurveyAnswer VALUES ('q', 'no')",
            "INSERT INTO EventHealthPass VALUES ('7')", "INSERT INTO SurveyAnswer VALUES ('7', '{\"seat\":5}')")
        // The stub already holds pass 7 with a different answer, so the worker's edit has
        // something to replace.
        server.eventHealthPasses["7"] = "{\"seat\":1}"
        // Signed out, the worker still succeeds but enqueues no submissions.
        assertEquals(SUCCEEDED, run<LockedPassportWorker>().state)
        assertTrue(enqueued<SubmitPassportSurveyWorker>().isEmpty() && enqueued<SubmitEventHealthPassSurveyWorker>().isEmpty())

        signIn(server.session)
        assertEquals(SUCCEEDED, run<LockedPassportWorker>().state)
        // enqueued waits for each submission to finish, so the server checks that follow see the
        // sends.
        assertEquals(listOf(SUCCEEDED), enqueued<SubmitPassportSurveyWorker>().map { it.state })
        assertEquals(listOf(SUCCEEDED), enqueued<SubmitEventHealthPassSurveyWorker>().map { it.state })
        assertEquals(mapOf("p" to listOf("yes")), server.passportAnswers)
        assertEquals(mapOf("7" to "{\"seat\":5}"), server.eventHealthPasses)
        // Answers that were sent are deleted locally; only q's unsent one is left.
        assertEquals(listOf("q"), strings("SELECT surveyId FROM SurveyAnswer"))
    }

    @Test
    fun passportsWhosePurgeDateHasComeArePurgedThenOrgsUpdated() {
        // Org a's purge date, 100, is before the date 200 passed below; org b's, 300, is after it.
        sql("INSERT INTO ConnectedOrg (id, name, purgeDate) VALUES ('a', 'A', 100), ('b', 'B', 300)",
            "INSERT INTO UserConnectedOrg VALUES ('a', 'pa', 1), ('b', 'pb', 1)",
            "INSERT INTO SurveyAnswer VALUES ('pa', 'yes'), ('pb', 'no')")
        // The stub serves this list to the org update, and it renames org a and moves its purge
        // date to 400.
        file("connected_orgs.json", """[{"id": "a", "name": "A (new)", "purgeDate": 400}]""")
        val purged = { strings("SELECT passportSurveyId FROM UserConnectedOrg ORDER BY orgId") }
        // Neither this signed-out run nor the signed-in run without a date purges anything, as the
        // check after them shows.
        assertEquals(SUCCEEDED, run<PurgePassportsAtMidnightWorker>("date" to 200L).state)
        signIn(server.session)
        assertEquals(SUCCEEDED, run<PurgePassportsAtMidnightWorker>().state)
        assertEquals(listOf("pa", "pb"), purged())

        // Signed in with date 200, only a's passport is purged. Its survey id becomes NULL and its
        // answers go, then the org update worker is enqueued.
        assertEquals(SUCCEEDED, run<PurgePassportsAtMidnightWorker>("date" to 200L).state)
        assertEquals(listOf(null, "pb"), purged())
        assertEquals(listOf("pb"), strings("SELECT surveyId FROM SurveyAnswer"))
        assertEquals(listOf(SUCCEEDED), enqueued<UpdateConnectedOrgsPropertiesWorker>().map { it.state })
        // Only org a is in connected_orgs.json, so b keeps its name and purge date 300.
        assertEquals(listOf("A (new) 400", "B 300"), strings("SELECT name || ' ' || purgeDate FROM ConnectedOrg ORDER BY id"))
    }

    @Test
    fun orgConnectedSetsTheOrgUp() {
        signIn(server.session)
        // The org row names three files. The stub serves them under files/, and the worker is
        // expected to save them under json/config, json/content and json/extra in filesDir.
        sql("INSERT INTO ConnectedOrg (id, name, configFile, contentFile, extraFile) " +
                "VALUES ('acme', 'Acme', 'acme.json', 'acme-content.json', 'acme-extra.json')",
            "INSERT INTO UserConnectedOrg VALUES ('acme', 'p', 0)", "INSERT INTO Quiz VALUES ('q1', '{\"score\":3}')")
        file("files/acme.json", """{"logo": "logos/acme.png"}""")
        file("files/acme-content.json", """{"screens": []}""")
        file("files/acme-extra.json", """{"extra": true}""")
        // The second venue has a null id and falls back to live_event_venue_id, so both v1 and
        // live2 are stored.
        file("venues.json", """[{"id": "v1"}, {"id": null, "live_event_venue_id": "live2"}]""")

        assertEquals(SUCCEEDED, run<OrgConnectedWorker>("org_id" to "acme").state)
        assertEquals("Connected to Acme", notifications().single().extras.getString(Notification.EXTRA_TITLE))
        // With this single connected org, the reminder flag ends up set.
        assertTrue(Reminders(app).createNewReminderWhereApplicable)
        val saved = listOf("config/acme.json", "content/acme-content.json", "extra/acme-extra.json")
        assertEquals(listOf("""{"logo": "logos/acme.png"}""", """{"screens": []}""", """{"extra": true}"""),
            saved.map { File(app.filesDir, "json/$it").readText() })
        assertEquals(listOf(SUCCEEDED), enqueued<PutOrgLogosWorker>().map { it.state })
        // The logo path read from the config file is stored on the org.
        assertEquals(listOf("logos/acme.png"), strings("SELECT logo FROM ConnectedOrg"))
        assertEquals(listOf("live2", "v1"), strings("SELECT id FROM Venue ORDER BY id"))
        // The worker posted exactly one connection_started request.
        assertEquals(1, server.connectionStarts.size)
        assertEquals(listOf(SUCCEEDED), enqueued<UploadQuizzesWorker>().map { it.state })
        assertEquals(mapOf("q1" to "{\"score\":3}"), server.quizzes)
        // Uploaded quizzes are removed from the local table.
        assertEquals(emptyList<String>(), strings("SELECT id FROM Quiz"))
    }

    @Test
    fun orgConnectedBranches() {
        sql("INSERT INTO ConnectedOrg (id, name) VALUES ('acme', 'Acme')",
            "INSERT INTO UserConnectedOrg VALUES ('acme', 'p', 0), ('beta', 'q', 0)")
        // Signed out, without an org id, or with an unknown org id, the worker succeeds without
        // notifying or reaching the server.
        assertEquals(SUCCEEDED, run<OrgConnectedWorker>("org_id" to "acme").state)
        signIn(server.session)
        assertEquals(SUCCEEDED, run<OrgConnectedWorker>().state)
        assertEquals(SUCCEEDED, run<OrgConnectedWorker>("org_id" to "unknown").state)
        assertTrue(notifications().isEmpty() && server.connectionStarts.isEmpty())

        // Two orgs with a passport: no reminder; a venue with neither id fails the work.
        file("venues.json", """[{"id": "v1"}, {"name": "Nowhere"}]""")
        // The notification is posted before the run fails on the venue, and no venue row or
        // connection start is recorded.
        assertEquals(FAILED, run<OrgConnectedWorker>("org_id" to "acme").state)
        assertEquals(1, notifications().size)
        assertFalse(Reminders(app).createNewReminderWhereApplicable)
        assertTrue(strings("SELECT id FROM Venue").isEmpty() && server.connectionStarts.isEmpty())
    }
}
