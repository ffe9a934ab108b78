/*
 * Draws a result's action as a button with a hint under it. A tap on the button sends the ResultId
 * to the channel. The tap is on the button only, not on the whole row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A result's action: its button (a tap goes to the channel) and the hint under it.
public final class ResultActionsModel extends RowModel {
    private final String label;
    private final String hint;
    private final ResultId resultId;
    private final EventChannel<PassportClickEvent> clicks;

    public ResultActionsModel(String label, String hint, ResultId resultId, EventChannel<PassportClickEvent> clicks) {
        super("result-actions", R.layout.row_result_actions, label, hint, resultId.id, clicks);
        this.label = label;
        this.hint = hint;
        this.resultId = resultId;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        TextView button = view.findViewById(R.id.button);
        show(button, label);
        // ResultId is a PassportClickEvent, so it travels on the same channel as the passport
        // card's taps.
        button.setOnClickListener(v -> clicks.send(resultId));
        show(view.findViewById(R.id.subtitle), hint);
    }
}
