package unnamed

/** The server's store of the user's answered quizzes. */
class QuizApi(private val client: ApiClient) {
    suspend fun uploadQuiz(id: String, answer: String) = client.status("POST", "quizzes/$id", answer)
}
