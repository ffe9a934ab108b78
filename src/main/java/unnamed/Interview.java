package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

// A survey being answered: the answers stored so far, by question key.
public final class Interview {
    private final Map<String, JsonElement> answers;

    public Interview(Map<String, JsonElement> answers) {
        this.answers = answers;
    }

    public JsonElement getAnswer(String key) {
        return answers.get(key);
    }
}
