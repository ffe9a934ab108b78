/*
 * Draws a result's next step as a row showing its title and description, with the number view
 * hidden and no tap handling.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A result's next step of the result kind: its title and description.
public final class ResultStepModel extends RowModel {
    private final SurveyNextStep step;

    public ResultStepModel(ResultData result, SurveyNextStep step) {
        super("next-step-" + step.id, R.layout.row_step, result.id, step.title, step.description);
        this.step = step;
    }

    @Override
    public void bind(View view) {
        show((TextView) view.findViewById(R.id.number), null);
        show(view.findViewById(R.id.title), step.title);
        show(view.findViewById(R.id.subtitle), step.description);
        // A recycled view drops any tap handler that a previous row set on it.
        view.setOnClickListener(null);
        view.setClickable(false);
    }
}
