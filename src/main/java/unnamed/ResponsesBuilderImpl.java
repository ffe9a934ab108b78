package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

// Each response as its question (a link: a tap on it goes to the channel) over its answer: yes or no for a
// true/false answer, the skipped text for an answer given as null, the unanswered text for none, the values of a
// list joined by commas.
public final class ResponsesBuilderImpl implements ResponsesBuilder {
    private final EventChannel<ResponseClickEvent> clicks;

    public ResponsesBuilderImpl(EventChannel<ResponseClickEvent> clicks) {
        this.clicks = clicks;
    }

    @Override
    public CharSequence build(List<SurveyResponseParser.Response> responses, String yes, String no, String skipped, String unanswered) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (SurveyResponseParser.Response response : responses) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(response.question, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    clicks.send(new ResponseClickEvent(response.key));
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append('\n').append(answer(response.answer, yes, no, skipped, unanswered));
        }
        return text;
    }

    private static String answer(JsonElement answer, String yes, String no, String skipped, String unanswered) {
        if (answer == null) {
            return unanswered;
        }
        if (answer instanceof JsonNull) {
            return skipped;
        }
        if (answer instanceof JsonArray) {
            StringBuilder values = new StringBuilder();
            for (JsonElement value : (JsonArray) answer) {
                values.append(values.length() > 0 ? ", " : "").append(answer(value, yes, no, skipped, unanswered));
            }
            return values.toString();
        }
        if (answer instanceof JsonPrimitive) {
            Boolean flag = JsonElementKt.getBooleanOrNull((JsonPrimitive) answer);
            return flag != null ? (flag ? yes : no) : ((JsonPrimitive) answer).getContent();
        }
        return answer.toString();
    }
}
