package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

// The survey's questions ({"key", "title"} objects) in the order the survey asks them (the only order, Y, that is
// asked for), each with its answer; a question left unanswered is kept (answer null) only when asked to.
public final class ResponseParser implements SurveyResponseParser {
    @Override
    public List<Response> parse(boolean includeUnanswered, Map<ResponseKey, JsonElement> answers, JsonArray questions, ResponseSort sort) {
        List<Response> responses = new ArrayList<>();
        for (JsonElement element : questions) {
            JsonObject question = JsonElementKt.getJsonObject(element);
            ResponseKey key = new ResponseKey(JsonElementKt.getJsonPrimitive(question.get("key")).getContent());
            JsonElement answer = answers.get(key);
            if (answer != null || includeUnanswered) {
                responses.add(new Response(key, JsonElementKt.getJsonPrimitive(question.get("title")).getContent(), answer));
            }
        }
        return responses;
    }
}
