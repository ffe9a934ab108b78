package unnamed;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A result's responses: the toggle that shows or hides them (a tap sends its action to the channel) and, when shown,
// the responses (their links work through the movement method), the given space above them.
public final class ResponsesModel extends RowModel {
    private final CharSequence toggleLabel;
    private final CharSequence responses;
    private final boolean expanded;
    private final int spacing;
    private final ToggleAction toggle;
    private final EventChannel<PassportClickEvent> clicks;
    private final MovementMethod movementMethod;

    public ResponsesModel(CharSequence toggleLabel, CharSequence responses, boolean expanded, int spacing, ToggleAction toggle, EventChannel<PassportClickEvent> clicks, MovementMethod movementMethod) {
        super("responses", R.layout.row_responses, toggleLabel, responses.toString(), expanded, spacing, toggle.itemId, toggle.state, clicks, movementMethod);
        this.toggleLabel = toggleLabel;
        this.responses = responses;
        this.expanded = expanded;
        this.spacing = spacing;
        this.toggle = toggle;
        this.clicks = clicks;
        this.movementMethod = movementMethod;
    }

    @Override
    public void bind(View view) {
        TextView toggleView = view.findViewById(R.id.toggle);
        show(toggleView, toggleLabel);
        toggleView.setOnClickListener(v -> clicks.send(toggle));
        TextView responsesView = view.findViewById(R.id.details);
        show(responsesView, expanded ? responses : null);
        responsesView.setMovementMethod(movementMethod);
        responsesView.setPaddingRelative(0, view.getResources().getDimensionPixelSize(spacing), 0, 0);
    }
}
