/*
 * Draws one next step as a numbered row. The caller's position becomes the number's text, the
 * step's title and description fill the row, and a tap sends the whole step to the click channel.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

// A numbered next step; a tap on it goes to the channel.
public final class NextStepModel extends RowModel {
    private final NextStep step;
    private final int position;
    private final EventChannel<NextStep> clicks;

    public NextStepModel(NextStep step, int position, EventChannel<NextStep> clicks) {
        // The position is part of the id, so two steps with the same title still get different
        // ids, for example "next-step-3".
        super("next-step-" + position, R.layout.row_step, step.title, step.description, position, clicks);
        this.step = step;
        this.position = position;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.number), String.valueOf(position));
        show(view.findViewById(R.id.title), step.title);
        show(view.findViewById(R.id.subtitle), step.description);
        view.setOnClickListener(v -> clicks.send(step));
    }
}
