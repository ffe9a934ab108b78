package unnamed;

import android.view.View;

import co.cyvevel.R;

// A survey screen's header: its title and, when there is one, its subtitle. (My events' rows of events are an
// event row under this name: see the second constructor.)
public final class SurveyHeaderModel extends RowModel {
    private final String title;
    private final String subtitle;
    private final EventRowModel eventRow;

    public SurveyHeaderModel(String title, String subtitle) {
        super("header", R.layout.row_header, title, subtitle);
        this.title = title;
        this.subtitle = subtitle;
        this.eventRow = null;
    }

    @Override
    public void bind(View view) {
        if (eventRow != null) {
            eventRow.bind(view);
            return;
        }
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
    }

    // An event in My events, drawn as a plain event row.
    public <T> SurveyHeaderModel(String id, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence date, CharSequence time, CardBadge badge, T click, T longClick, EventChannel<T> clicks) {
        super(id, R.layout.row_event, image, title, subtitle, date, time, badge, click, longClick, clicks);
        this.title = null;
        this.subtitle = null;
        this.eventRow = new EventRowModel(id, ItemStyle.Plain, image, title, subtitle, date, time, badge, click, longClick, clicks);
    }
}
