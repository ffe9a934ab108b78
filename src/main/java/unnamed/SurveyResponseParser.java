/*
 * An implementation receives the answers keyed by ResponseKey, the questions as a JSON array, a
 * ResponseSort and an includeUnanswered flag. It returns Response entries, each holding a key, a
 * question text and an answer element.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

// Reads a survey's responses: its questions with the answers given to them.
public interface SurveyResponseParser {
    final class Response {
        public final ResponseKey key;
        public final String question;
        public final JsonElement answer;

        public Response(ResponseKey key, String question, JsonElement answer) {
            this.key = key;
            this.question = question;
            this.answer = answer;
        }
    }

    List<Response> parse(boolean includeUnanswered, Map<ResponseKey, JsonElement> answers, JsonArray questions, ResponseSort sort);
}
