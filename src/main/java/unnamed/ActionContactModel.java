package unnamed;

import android.view.View;
import android.widget.Button;

import co.cyvevel.R;

// A choice made with a tap: the tap keeps its label as its value (selected from then on) and sends its item to the
// interview's events.
public final class ActionContactModel extends ContactItemModel {
    private final ActionContactItem item;
    private final EventChannel<ContactItem> interviewEvents;

    public ActionContactModel(ActionContactItem item, ContactItemStore store, Interview interview, EventChannel<ContactItem> interviewEvents, boolean isSingleChoice) {
        super(item, R.layout.row_action, store, interview, isSingleChoice, interviewEvents);
        this.item = item;
        this.interviewEvents = interviewEvents;
    }

    @Override
    public void bind(View view) {
        Button button = view.findViewById(R.id.button);
        button.setText(label);
        button.setSelected(stored() != null);
        button.setOnClickListener(v -> {
            keep(label);
            v.setSelected(true);
            interviewEvents.send(item);
        });
    }
}
