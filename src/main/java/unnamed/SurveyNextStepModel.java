package unnamed;

import android.view.View;

import co.cyvevel.R;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

// A result's next step of the survey kind: its number, title and description; with an address, a tap on it sends
// the address to the channel. The row is made with the result's responses and the words they are written with.
public final class SurveyNextStepModel extends RowModel {
    private final SurveyNextStep step;
    private final int index;
    private final StepUrlClick urlEvent;
    private final EventChannel<PassportClickEvent> clicks;

    // mask: Kotlin's default-argument mask; its set bits (13 to 16) are arguments this call leaves out.
    public SurveyNextStepModel(String resultId, JsonObject responseObject, JsonArray responseArray, SurveyNextStep step, int index, ImageLoaderById imageLoader, StepUrlClick urlEvent, EventChannel<PassportClickEvent> clicks, String yes, String no, String skipped, String unanswered, int mask) {
        // The row id is "next-step-" plus the step's id, so step ids must differ across rows.
        // Without urlEvent, a null url goes to the row.
        super("next-step-" + step.id, R.layout.row_step, resultId, responseObject, responseArray, step.title, step.description, index, imageLoader, urlEvent != null ? urlEvent.url : null, clicks, yes, no, skipped, unanswered);
        this.step = step;
        this.index = index;
        this.urlEvent = urlEvent;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        // index is shown exactly as given, so the caller's numbering is what appears.
        show(view.findViewById(R.id.number), String.valueOf(index));
        show(view.findViewById(R.id.title), step.title);
        show(view.findViewById(R.id.subtitle), step.description);
        // Without an event there is no listener and the row is not clickable. With one, every tap
        // sends that same event.
        view.setOnClickListener(urlEvent != null ? v -> clicks.send(urlEvent) : null);
        view.setClickable(urlEvent != null);
    }
}
