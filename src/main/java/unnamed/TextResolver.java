/*
 * Replaces each slot in a TextSpec's text with the interview's answer for the slot's key, and
 * returns the finished string.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

// Fills a survey text's {{key}} slots with the interview's stored answers: a value as it is, several joined by
// commas, none left empty.
public final class TextResolver {
    /**
     * Group 1 is the key: one or more characters that are neither braces nor whitespace. Spaces
     * may surround it, so {{ name }} matches while {{first name}} stays as written.
     */
    private static final Pattern SLOT = Pattern.compile("\\{\\{\\s*([^{}\\s]+)\\s*}}");

    private TextResolver() {
    }

    public static String resolve(TextSpec spec, Interview interview, TextContext option) {
        Matcher slot = SLOT.matcher(spec.text);
        StringBuilder text = new StringBuilder();
        while (slot.find()) {
            // quoteReplacement stops a $ or \ inside an answer from being read as a group
            // reference.
            slot.appendReplacement(text, Matcher.quoteReplacement(answerText(interview.getAnswer(slot.group(1)))));
        }
        return slot.appendTail(text).toString();
    }

    private static String answerText(JsonElement answer) {
        if (answer instanceof JsonArray) {
            return String.join(", ", JsonArraySets.toStringSet((JsonArray) answer));
        }
        // A JSON object, a JSON null or a missing answer ends up here as null.
        String value = answer instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) answer) : null;
        return value != null ? value : "";
    }
}
