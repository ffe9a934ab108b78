package unnamed;

import android.view.View;

import co.cyvevel.R;

// The row of an event venue that has no live events.
public final class NoLiveEventsModel extends RowModel {
    public static final NoLiveEventsModel INSTANCE = new NoLiveEventsModel();

    private NoLiveEventsModel() {
        super("no-live-events", R.layout.row_text);
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.text), view.getResources().getText(R.string.no_live_events));
    }
}
