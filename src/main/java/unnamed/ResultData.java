package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

// A result: its id and status, when it was given (epoch milliseconds), its next steps, the survey responses it was
// given for (answers by question key, and the survey's questions), and whether those responses are hidden.
public final class ResultData {
    public final String id;
    public final ResultStatusInfo status;
    public final long timestamp;
    public final List<SurveyNextStep> steps;
    public final JsonObject responseObject;
    public final JsonArray responseArray;
    public final boolean hidden;

    public ResultData(String id, ResultStatusInfo status, long timestamp, List<SurveyNextStep> steps, JsonObject responseObject, JsonArray responseArray, boolean hidden) {
        this.id = id;
        this.status = status;
        this.timestamp = timestamp;
        this.steps = steps;
        this.responseObject = responseObject;
        this.responseArray = responseArray;
        this.hidden = hidden;
    }
}
