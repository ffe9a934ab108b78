package unnamed

import co.cyvevel.api.StatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The server's passports. */
class PassportApi(private val client: ApiClient) {
    /** Sends one answer of the passport survey [surveyId]: the server's response, or null for an unanswered one. */
    fun submitSurveyAnswer(surveyId: String, answer: SurveyAnswer): Flow<ApiResult<StatusResponse>?> = flow {
        emit(answer.answer?.let { client.status("POST", "passports/$surveyId/answers", it) })
    }
}
