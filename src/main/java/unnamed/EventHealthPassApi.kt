package unnamed

/** The server's event health passes: a survey's answer makes a new pass, or edits the pass [surveyId]. */
class EventHealthPassApi(private val client: ApiClient) {
    suspend fun submitSurvey(answer: String) = client.status("POST", "event_health_passes", answer)

    suspend fun editSurvey(surveyId: String, answer: String) =
        client.status("PUT", "event_health_passes/$surveyId", answer)
}
